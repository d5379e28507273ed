/*
 * Removes one stored mail account through the database's mail account DAO, suspending the calling
 * coroutine.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase

class DeleteMailAccountCoroutine(private val bean: MailAccount) {
    suspend fun run() {
        MADataBase.getDataBase().getMailAccountDao().delete(bean)
    }
}
