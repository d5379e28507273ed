package com.bravilin.evnovel.module.mailbox

import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.module.mine.reloadAccountsAfterDelete

class DeleteConfirmAction(
    private val fragment: MailBoxFragment,
    private val account: MailAccount
) : () -> Unit {
    /**
     * Chains the delete, the success reload (the shared list, the current account, this list) and
     * the error log on the view model.
     */
    override fun invoke() {
        fragment.viewModel.launch {
            DeleteAccountAction(account)(
            )
        }.onSuccess {
            reloadAccountsAfterDelete(account, fragment.sharedPreferences?.edit())
            OnDeleteSuccessAction(fragment)(
            )
        }.onError {
            DeleteErrorLogger()(it)
        }
    }
}
