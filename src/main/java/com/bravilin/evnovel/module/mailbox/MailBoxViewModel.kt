/*
 * Keeps the account list for the mailbox screen and reloads it from the database whenever a
 * RefreshDataEvent is posted. Each load runs through the base view model's launch. On success it
 * marks the current account, updates the empty flag and tells the screen to redraw. Errors are
 * only logged.
 */
package com.bravilin.evnovel.module.mailbox

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase
import com.bravilin.evnovel.data.event.RefreshDataEvent
import com.bravilin.evnovel.module.base.MYBaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.AppLogger

class MailBoxViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Filled in place by loadAccounts, so anyone holding this list sees each reload.
     */
    val accounts = arrayListOf<MailAccount>()
    val isListEmpty = MutableLiveData<Boolean>(false)

    /**
     * Set by the screen. If it stays null, reloads still update the list but nothing redraws.
     */
    var refreshCallback: RefreshCallback? = null

    // Registered for its @Subscribe handlers for as long as the view model lives.
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun loadAccounts() {
        launch {
            // Cleared first so that a reload replaces the rows instead of appending duplicates.
            accounts.clear()
            accounts.addAll(MADataBase.getDataBase().getMailAccountDao().getAllMailAccount())
            AppLogger.info("邮箱列表2==>>" + Gson().toJson(accounts))
        }.onSuccess {
            // Mark the account that is currently in use
            accounts.forEach {
                // Matched by email here, while the click handler matches by id.
                it.isSelected.set(it.email == MyApplication.accountLiveData.value?.email)
            }
            isListEmpty.value = accounts.isEmpty()
            refreshCallback?.refresh()
        }.onError {
            AppLogger.error(it.stackTraceToString())
        }
    }

    interface RefreshCallback {
        fun refresh()
    }

    /**
     * EventBus MAIN mode delivers this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: RefreshDataEvent) {
        loadAccounts()
    }
}
