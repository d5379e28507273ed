package com.bravilin.evnovel.module.mailbox

import m.e_2

/**
 * Reloads the accounts so the deleted one leaves the list.
 */
class OnDeleteSuccessAction(private val fragment: MailBoxFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        e_2.d(fragment, "删除成功")
        fragment.s().loadAccounts()
    }
}
