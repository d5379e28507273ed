/*
 * Loads every stored mail account and passes the callback the one whose id string equals the saved
 * "currentSelectMAId" preference, or null when none does.
 */
package com.bravilin.evnovel.util

import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase

class FindCurrentAccountTask(private val callBack: (MailAccount?) -> Unit) {
    suspend fun run() {
        var temp: MailAccount? = null
        val accountList = MADataBase.getDataBase().getMailAccountDao().getAllMailAccount()
        accountList.forEach {
            // A later match overwrites an earlier one.
            if (MailAccountManager.prefs.getString("currentSelectMAId", "") == it.id.toString()) {
                temp = it
            }
        }
        callBack.invoke(temp)
    }
}
