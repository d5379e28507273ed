/*
 * Loads one mailbox folder for the current account and returns its messages newest first. The
 * "type" bundle argument picks the folder: sent, drafts, trash or starred. loadList shows a
 * loading message, collects the chosen flow and hides the message again. A DeleteDataEvent for any
 * of these folder types triggers reloadData. The view model registers with EventBus on creation
 * and unregisters in onCleared, so its handler runs only while it is alive.
 */
package com.evnovel.module.mailbox.others

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.event.DeleteDataEvent
import com.bravilin.evnovel.module.base.MYBaseListViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OthersListViewModel(app: Application, bundle: Bundle?) :
    MYBaseListViewModel<MessageBean>(app) {

    /**
     * getInt yields 0 when "type" is absent. Then folderTitle is empty and loadList fetches
     * nothing.
     */
    val mailType = bundle?.getInt("type") ?: 0

    /**
     * Only types 2 to 5 have titles, so any other value, such as 1, gives an empty title.
     */
    val folderTitle: String = when (mailType) {
        4 -> "回收站"
        3 -> "草稿箱"
        2 -> "已发送"
        5 -> "我的收藏"
        else -> ""
    }

    // Registered for its @Subscribe handlers for as long as the view model lives.
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        // Unregistering drops the bus's reference to this view model, so dataDeleteEvent is no
        // longer called after it is cleared.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    override fun onRefreshDone() {

    }

    /**
     * Calls the builder lambda to get a flow, then suspends until that flow completes, gathering
     * every emitted message in order.
     */
    private suspend fun collectToList(flow: suspend () -> Flow<MessageBean>): List<MessageBean> {
        return flow.invoke().toList()
    }

    override suspend fun loadList(): List<MessageBean> {
        val messages = mutableListOf<MessageBean>()
        showLoading("获取邮件中，请稍后...")
        // With no account, the fallback has a null email, so the check below hides the loading and
        // returns an empty list without fetching.
        val mailAccount = MyApplication.accountLiveData.value ?: MailAccount(null, "", "")
        if (mailAccount.email.isNullOrEmpty()) {
            hideLoading()
            return emptyList()
        }

        // coroutineScope waits for the launched child, so messages is complete before sorting, and
        // a failure in the child is rethrown from loadList.
        coroutineScope {
            launch {
                when (mailType) {
                    // Sent and starred use build() to get the flow, while the drafts and trash
                    // objects are collected as the flow themselves.
                    2 -> messages.addAll(collectToList {
                        SentMailFlow(
                            mailAccount.email!!,
                            mailAccount.authorizationCode!!,
                            this@OthersListViewModel
                        ).build()
                    })
                    3 -> messages.addAll(collectToList {
                        DraftMessagesFlow(
                            mailAccount.email!!,
                            mailAccount.authorizationCode!!,
                            this@OthersListViewModel
                        )
                    })
                    4 -> messages.addAll(collectToList {
                        TrashMessagesFlow(
                            mailAccount.email!!,
                            mailAccount.authorizationCode!!,
                            this@OthersListViewModel
                        )
                    })
                    5 -> messages.addAll(collectToList {
                        StarredMailFlow(
                            mailAccount.email!!,
                            mailAccount.authorizationCode!!,
                            this@OthersListViewModel
                        ).build()
                    })
                }
            }
        }
        dataList.clear()
        hideLoading()
        // Newest messages first
        return messages.sortedWith { msg1, msg2 -> compareValues(msg2.mEmailTime, msg1.mEmailTime) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dataDeleteEvent(event: DeleteDataEvent) {
        // The handler matches every folder type, not just mailType, so a trash list (4) also
        // reloads when a sent event (2) arrives.
        if (event.type == 2 || event.type == 3 || event.type == 4 || event.type == 5) {
            reloadData()
        }
    }


    /**
     * Reports more pages in every case, however many messages loadList returned.
     */
    override fun hasMorePages(): Boolean {
        return true
    }

}
