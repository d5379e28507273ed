package com.bravilin.evnovel.module.mailbox

import com.bravilin.evnovel.data.bean.MailAccount

class DeleteConfirmAction(
    private val fragment: MailBoxFragment,
    private val account: MailAccount
) : () -> Unit {
    /**
     * Chains the delete, the success reload and the error log on the view model.
     */
    override fun invoke() {
        fragment.viewModel.launch {
            DeleteAccountAction(account)(
            )
        }.onSuccess {
            OnDeleteSuccessAction(fragment)(
            )
        }.onError {
            DeleteErrorLogger()(it)
        }
    }
}
