/*
 * Sets up the shared sending dialog with its layout and full width, and with no background
 * dimming. Back presses and outside touches cannot close it. When the dialog is bound, only the
 * "sending" text is visible.
 */
package com.bravilin.evnovel.module.home_page.detail

import android.view.View
import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

object SendingDialogConfigurer : (CommonBindDialog<DialogSendingBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogSendingBinding>) {
        dialog.layoutId = R.layout.dialog_sending
        // With both cancel routes turned off, the dialog stays open until the code closes it.
        dialog.setCancelableOnBack(false)
        dialog.setCancelableOnTouchOutside(false)
        dialog.setDimAmount(0.0f)
        dialog.setWidthRatio(1.0f)
        // shows only the "sending" state when the dialog is bound
        dialog.action = { b, _ ->
            b.tvSending.visibility = View.VISIBLE
            b.tvError.visibility = View.GONE
            b.tvSuccess.visibility = View.GONE
            Unit
        }
    }
}
