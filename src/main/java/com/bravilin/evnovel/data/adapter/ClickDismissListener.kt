package com.bravilin.evnovel.data.adapter

import android.app.Dialog
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The callback runs while the dialog is still showing; a null dialog skips only the dismiss.
 */
class ClickDismissListener(
    val onClick1: () -> Unit,
    val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClick1.invoke()
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
