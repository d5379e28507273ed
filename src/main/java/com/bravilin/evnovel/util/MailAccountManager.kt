/*
 * Deletes a mail account in the background, then refills the shared account list in MyApplication
 * from the database, resets the saved selection and posts the first remaining account, or null if
 * none remain. Its prefs are the same store FindCurrentAccountTask reads.
 */
package com.bravilin.evnovel.util

import android.content.Context

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

object MailAccountManager {

    val prefs = GlobalContext.get().get<Context>().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)

    fun delete(account: MailAccount) {

        // GlobalScope work is not tied to any caller, so delete returns before any of this is
        // done.
        GlobalScope.launch {
            MADataBase.getDataBase().getMailAccountDao().delete(account)

            val accountList = MyApplication.mailAccounts
            accountList.clear()
            accountList.addAll(MADataBase.getDataBase().getMailAccountDao().getAllMailAccount())
            //清空当前选中的账号，重新选择默认账号
            prefs.edit()?.putString("currentSelectMAId", "")?.apply()
            if (accountList.isEmpty()) {
                MyApplication.accountLiveData.postValue(null)
            } else {
                MyApplication.accountLiveData.postValue(accountList.first())

            }
        }
    }

}
