/*
 * Same order for a plain Dialog: the action runs first, then the dialog is dismissed when
 * non-null, then the click is tracked.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClickDismissListener(
    val onClickAction: () -> Unit,
    val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClickAction.invoke()
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
