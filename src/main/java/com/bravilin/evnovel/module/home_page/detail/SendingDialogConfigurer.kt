package com.bravilin.evnovel.module.home_page.detail

import android.view.View
import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Back key and outside taps cannot dismiss the sending dialog. There is no dim behind it, and it
 * spans the full width.
 */
object SendingDialogConfigurer : (CommonBindDialog<DialogSendingBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogSendingBinding>) {
        val d = dialog
        d.layoutId = R.layout.dialog_sending
        d.setCancelableOnBack(false)
        d.setCancelableOnTouchOutside(false)
        d.setDimAmount(0.0f)
        d.setWidthRatio(1.0f)
        // shows only the "sending" state when the dialog is bound
        d.action = { b, _ ->
            b.tvSending.visibility = View.VISIBLE
            b.tvError.visibility = View.GONE
            b.tvSuccess.visibility = View.GONE
            Unit
        }
    }
}
