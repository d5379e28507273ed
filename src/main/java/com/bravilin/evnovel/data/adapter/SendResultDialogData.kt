/*
 * Configures a full-width, undimmed dialog with the sending layout that closes on an outside tap
 * or back press, and passes isSuccess to SendingDialogAction to choose the shown message.
 */
package com.bravilin.evnovel.data.adapter

import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

class SendResultDialogData(private val isSuccess: Boolean) : (CommonBindDialog<DialogSendingBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogSendingBinding>) {
        dialog.layoutId = R.layout.dialog_sending
        dialog.setCancelableOnTouchOutside(true)
        dialog.setCancelableOnBack(true)
        dialog.setDimAmount(0f)
        dialog.setWidthRatio(1f)
        dialog.action = SendingDialogAction(isSuccess)
    }
}
