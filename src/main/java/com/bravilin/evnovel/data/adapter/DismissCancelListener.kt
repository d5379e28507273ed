/*
 * Reverses that order: the dialog is dismissed before onCancel runs, and the click is then
 * reported to Sensors Data tracking.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DismissCancelListener(val dialog: Dialog?, val onCancel: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismiss()
        onCancel.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
