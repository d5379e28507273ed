package com.evnovel.module.home_page

import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment

class OpenMailDetailCoroutine(
    private val fragment: HomePageFragment,
    private val bean: MessageBean
) {
    suspend fun run() {
        // Navigation starts first and does not wait for the read update below.
        MailDetailFragment.start(fragment, true)
        // Mark the message as read in a separate coroutine of the view model
        fragment.viewModel.launch {
            // Only list items with a matching id are marked read, and only inside markAsRead's
            // callback.
            fragment.viewModel.markAsRead(bean) {
                fragment.viewModel.dataList.forEach {
                    if (it.id == bean.id) it.mIsRead.set(true)
                }
            }
        }
    }
}
