/*
 * Shared configuration applied to the bound sending dialog. It sets the layout, locks the dialog
 * against user dismissal, removes the dim and hands the content setup to SendingDialogInit.
 */
package com.bravilin.evnovel.module.home_page.write

import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Configures the blocking "sending" dialog shown while mail is sent.
 */
object SendingDialogConfigurer : (CommonBindDialog<DialogSendingBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogSendingBinding>) {
        // The layout must match DialogSendingBinding, the binding type this dialog is typed with.
        dialog.layoutId = R.layout.dialog_sending
        // Neither outside taps nor Back close it, so it stays until dismissed from code.
        dialog.setCancelableOnTouchOutside(false)
        dialog.setCancelableOnBack(false)
        // With a dim amount of 0 the screen behind stays undimmed while the dialog is up.
        dialog.setDimAmount(0f)
        dialog.setWidthRatio(1f)
        dialog.action = SendingDialogInit
    }

}
