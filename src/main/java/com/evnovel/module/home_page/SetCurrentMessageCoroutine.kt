/*
 * Records the given message as the application-wide selected message, replacing any previous one.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean

class SetCurrentMessageCoroutine(private val bean: MessageBean) {
    suspend fun run() {
        MyApplication.selectedMessage = bean
    }
}
