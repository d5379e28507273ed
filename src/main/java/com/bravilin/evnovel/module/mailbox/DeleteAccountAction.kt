/*
 * Wraps deleting one account row as a suspend function value that a coroutine launcher can run.
 */
package com.bravilin.evnovel.module.mailbox

import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase

class DeleteAccountAction(private val account: MailAccount) : suspend () -> Unit {
    override suspend fun invoke() {
        MADataBase.getDataBase().getMailAccountDao().delete(account)
    }
}
