/*
 * Stores the chosen message in MyApplication.selectedMessage, which is state held outside this
 * view model.
 */
package com.bravilin.evnovel.module.home_page.search

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean

suspend fun SearchViewModel.selectMailAction(item: MessageBean) {
        MyApplication.selectedMessage = item
    }
