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
        fragment.s().c {
            DeleteAccountAction(account)(
            )
        }.d {
            OnDeleteSuccessAction(fragment)(
            )
        }.c {
            DeleteErrorLogger()(it)
        }
    }
}
