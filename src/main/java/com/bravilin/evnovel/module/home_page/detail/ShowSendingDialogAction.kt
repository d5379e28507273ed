/*
 * Shows the sending dialog on the fragment's activity. The success and failure actions must
 * receive this same instance so they can dismiss it.
 */
package com.bravilin.evnovel.module.home_page.detail

import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

class ShowSendingDialogAction(
    private val fragment: MailDetailFragment,
    private val sendDialog: CommonBindDialog<DialogSendingBinding>
) : () -> Unit {
    override fun invoke() {
        sendDialog.show(fragment.requireActivity())
    }
}
