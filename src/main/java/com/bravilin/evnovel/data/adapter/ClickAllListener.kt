/*
 * Click handler that runs the caller's action first, then dismisses the mailbox-list dialog holder
 * if one was given, then reports the click to Sensors Data tracking.
 */
package com.bravilin.evnovel.data.adapter

import android.view.View

import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import popup.DialogHolder

class ClickAllListener(
    val onClickAll: () -> Unit,
    val bottomDialog: DialogHolder<DialogMailBoxListBinding>?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClickAll.invoke()
        bottomDialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
