/*
 * Reloads the shared MyApplication.mailAccounts list from the database and republishes the saved
 * current account. The list is cleared before rows are added, so repeated runs do not pile up
 * duplicates. The stored id is then matched against the loaded rows.
 */
package com.evnovel.module.home_page

import android.content.SharedPreferences
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase
import kotlinx.coroutines.CoroutineScope

class LoadMailAccountsCoroutine(private val fragment: HomePageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MyApplication.mailAccounts.clear()
        val mailAccountDao = MADataBase.getDataBase().getMailAccountDao()
        val allMailAccount = mailAccountDao.getAllMailAccount()
        MyApplication.mailAccounts.addAll(allMailAccount)
        val sharedPreferences: SharedPreferences? = fragment.viewModel.prefs
        // The !! throws NullPointerException when prefs is null. A missing key yields the empty
        // default, which skips the lookup and leaves accountLiveData unchanged.
        val currentSelectId = sharedPreferences?.getString("currentSelectMAId", "")!!
        //已保存选中的邮箱账号id时，找出账户
        if (currentSelectId.isNotEmpty()) {
            // If no loaded row has the saved id, null is posted and the current account is
            // cleared. postValue hands the value to the main thread.
            val mailAccount: MailAccount? =
                MyApplication.mailAccounts.firstOrNull { it.id.toString() == currentSelectId }

            //当前选中账户
            MyApplication.accountLiveData.postValue(mailAccount)
        }
    }
}
