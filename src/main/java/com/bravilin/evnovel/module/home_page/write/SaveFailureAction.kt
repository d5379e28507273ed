/*
 * Toasts on the fragment that saving failed and to try again later.
 */
package com.bravilin.evnovel.module.home_page.write

import toast.ToastHelper

class SaveFailureAction(private val fragment: WriteFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "保存失败，请稍后重试")
    }
}
