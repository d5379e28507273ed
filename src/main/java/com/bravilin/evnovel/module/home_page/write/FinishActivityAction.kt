/*
 * Closes the fragment's host activity with a cancelled result, logging a warning and doing nothing
 * when the fragment is detached or the activity is already finishing.
 */
package com.bravilin.evnovel.module.home_page.write

import android.app.Activity
import logging.AppLogger

class FinishActivityAction(private val fragment: WriteFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity
        if (activity == null || activity.isFinishing) {
            AppLogger.warn("IntentUtils activity is null or is finishing")
            return
        }
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

}
