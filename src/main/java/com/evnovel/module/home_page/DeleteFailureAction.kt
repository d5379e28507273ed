/*
 * Hides the loading indicator and then shows a deletion-failed toast.
 */
package com.evnovel.module.home_page

import toast.ToastHelper

class DeleteFailureAction(private val fragment: HomePageFragment) {

    suspend fun run() {
        fragment.viewModel.hideLoading()
        ToastHelper.show(fragment, "删除失败")
    }
}
