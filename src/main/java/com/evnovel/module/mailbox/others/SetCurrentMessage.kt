/*
 * Stores the bean in the app-wide MyApplication.selectedMessage field, replacing any earlier
 * selection.
 */
package com.evnovel.module.mailbox.others

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean

internal suspend fun SetCurrentMessage(bean: MessageBean) {
    MyApplication.selectedMessage = bean
}
