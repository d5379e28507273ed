/*
 * Runs when sending succeeds: it closes the given sending dialog and shows a result dialog built
 * with a true flag.
 */
package com.bravilin.evnovel.module.home_page.detail

import com.bravilin.evnovel.data.adapter.SendResultDialogData
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

class SendSuccessAction(
    private val fragment: MailDetailFragment,
    private val sendDialog: CommonBindDialog<DialogSendingBinding>
) : () -> Unit {
    override fun invoke() {
        // Dismiss first, so only the result dialog stays open.
        sendDialog.dismiss()
        com.rainy.dialog.bindDialog(SendResultDialogData(true)).show(fragment.requireActivity())
    }
}
