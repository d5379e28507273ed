/*
 * Holds the state of the account screen: the account list, the selected account and position, and
 * the app version name. loadAccounts reads every stored account after a short wait and publishes
 * them. The preferences and their single shared editor hold the saved current account id.
 */
package com.bravilin.evnovel.module.mine

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    val versionName: String? =
        app.packageManager.getPackageInfo(app.packageName, 0).versionName

    val mailAccounts = MutableLiveData<List<MailAccount>>()
    val selectedAccount = MutableLiveData<MailAccount?>()
    val preferences: SharedPreferences? = app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
    /**
     * One editor is created here and reused by every later write, including the one after an
     * account is deleted.
     */
    val preferencesEditor = preferences?.edit()
    val selectedPosition= MutableLiveData<Int>(-1)

    fun loadAccounts() {
        // 在协程中执行数据库操作
        viewModelScope.launch {
            // Each call waits half a second before reading, so repeated calls each reload
            // separately.
            delay(500)
            // A mutable copy allows an item to be appended. The list therefore always ends with an
            // empty-email placeholder, even when the table is empty.
            val accounts =
                MADataBase.getDataBase().getMailAccountDao().getAllMailAccount().toMutableList()
            // 列表末尾追加一个空邮箱项
            accounts.add(MailAccount(null, "", null))
            mailAccounts.value = accounts
        }
    }

}
