package com.bravilin.evnovel.data.adapter

import com.bravilin.evnovel.R
import com.rainy.dialog.CommonBindDialog

/**
 * Reuses the sending layout to show only the final result, chosen by isSuccess.
 */
class SendResultDialogData(private val isSuccess: Boolean) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.u = R.layout.dialog_sending
        dialog.l(true)
        dialog.k(true)
        dialog.o(0f)
        dialog.p(1f)
        dialog.t = SendingDialogAction(isSuccess)
    }
}
