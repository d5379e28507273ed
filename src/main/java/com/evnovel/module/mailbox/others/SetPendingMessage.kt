/*
 * Does the same as SetCurrentMessage and overwrites the shared MyApplication.selectedMessage with
 * bean.
 */
package com.evnovel.module.mailbox.others

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean

internal suspend fun SetPendingMessage(bean: MessageBean) {
    MyApplication.selectedMessage = bean
}
