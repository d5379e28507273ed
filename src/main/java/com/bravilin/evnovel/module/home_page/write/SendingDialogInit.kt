/*
 * Resets a sending-dialog binding so only the sending label is visible, with the error and success
 * labels removed from layout.
 */
package com.bravilin.evnovel.module.home_page.write

import android.app.Dialog
import android.view.View
import com.bravilin.evnovel.databinding.DialogSendingBinding

object SendingDialogInit : (DialogSendingBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogSendingBinding, dialog: Dialog) {
        binding.tvSending.visibility = View.VISIBLE
        binding.tvError.visibility = View.GONE
        binding.tvSuccess.visibility = View.GONE
    }
}
