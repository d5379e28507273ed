/*
 * Streams the inbox messages that carry the FLAGGED flag into a flow collector. An SSL IMAP
 * session is built from the account's mailbox info and connected with the same domain-specific ID
 * handshake used for deletion. The inbox is then scanned, and each flagged message is converted
 * and emitted while the folder stays open. The store is closed in finally.
 */
package com.evnovel.module.home_page

import com.google.gson.Gson
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.buildMessageBean
import com.sun.mail.imap.IMAPStore
import logging.AppLogger
import java.util.Locale
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Store
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns the fixed username and password whenever the session asks, which is how hosts connected
 * with a plain connect() authenticate.
 */
private class ImapAuthenticator(private val username: String, private val password: String) : Authenticator() {
    override fun getPasswordAuthentication(): PasswordAuthentication {
        return PasswordAuthentication(username, password)
    }
}
/**
 * Emits one MessageBean per FLAGGED inbox message. Errors are logged and rethrown, so the
 * collector sees them.
 */
suspend fun HomePageViewModel.loadFavoriteMessages(email: String, password: String, emit: FlowCollector<MessageBean>) {
    var store: Store? = null
    try {
        val info = CommonConstant.getMailBoxInfo(email)
        val props = Properties().apply {
            setProperty("mail.imap.host", info.receivingAddress)
            setProperty("mail.imap.port", info.receivingport)
            setProperty("mail.imap.socketFactory.port", info.receivingport)
            setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
            setProperty("mail.imap.ssl.checkserveridentity", "true")
            setProperty("mail.imap.auth", "true")
            // Peek lets message content be read without setting the SEEN flag.
            setProperty("mail.imap.peek", "true")
        }

        val session = Session.getInstance(props, ImapAuthenticator(email, password))

        val iMap = hashMapOf(
            "name" to "My Application",
            "version" to context.packageManager.getPackageInfo(context.packageName, 0).versionName,
            "vendor" to "My Vendor",
            "date" to System.currentTimeMillis().toString(),
            "support-email" to (MyApplication.accountLiveData.value?.email ?: ""),
            "os" to (System.getProperty("os.name") ?: ""),
            "os-version" to (System.getProperty("os.version") ?: ""),
            "client-type" to "desktop",
            "locale" to Locale.getDefault().toString()
        )

        // Only 163 and 126 addresses connect with explicit credentials and send the client ID;
        // others rely on the authenticator.
        store = if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
            val store = session.getStore("imap") as IMAPStore
            store.connect(email, password)
            store.id(iMap)
            store
        } else {
            val store = session.getStore("imap")
            store.connect()
            store
        }

        val inboxFolder = store.getFolder("Inbox")
        inboxFolder?.open(Folder.READ_WRITE)

        val msgList = inboxFolder?.messages

        // Only flagged messages are emitted as favorites
        msgList?.forEach {
            val flags = it.flags
            // A message with flags SEEN and FLAGGED is emitted; one with only SEEN is skipped.
            if (flags != null && flags.contains(Flags.Flag.FLAGGED)) {
                val bean = buildMessageBean(email, it, "收藏")
                // emit suspends until the collector takes the bean, so a slow collector keeps the
                // folder open.
                emit.emit(bean)
            }
        }
        if (msgList != null) {
            // The logged list covers every inbox message, not only the flagged ones; it is built
            // while the folder is still open.
            AppLogger.info("获取收藏列表成功==>>${Gson().toJson(msgList.map { buildMessageBean(email, it, "收藏") })}")
        }
        // False closes the inbox without expunging any message.
        inboxFolder?.close(false)
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.error("获取收藏列表失败==>>${e.message}")
        // Rethrowing lets the flow fail downstream after the error is logged.
        throw e
    } finally {
        store?.close()
    }
}
