/*
 * Toasts that the save succeeded, then closes the host activity with a cancelled result, unless
 * the fragment is detached or the activity is already finishing.
 */
package com.bravilin.evnovel.module.home_page.write

import android.app.Activity
import logging.AppLogger
import toast.ToastHelper

class SaveSuccessAction(private val fragment: WriteFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "保存成功")
        finish(fragment)
    }

    private fun finish(fragment: WriteFragment) {
        val activity = fragment.activity
        if (activity == null || activity.isFinishing) {
            AppLogger.warn("IntentUtils activity is null or is finishing")
            return
        }
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
