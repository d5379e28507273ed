package com.evnovel.module.mailbox.others

import logging.AppLogger
import com.google.gson.Gson
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.buildMessageBean
import com.bravilin.evnovel.util.getDraftsFolderName
import com.sun.mail.imap.IMAPStore
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collect opens a new IMAP connection and emits one bean per draft. Any Exception
 * is logged and rethrown to the collector, and the connection is closed on every path.
 */
fun DraftMessagesFlow(
    email: String,
    authorizationCode: String,
    model: OthersListViewModel
): Flow<MessageBean> = flow {
    var store: Store? = null
    var folder: Folder? = null
    var messages: Array<Message>? = null
    try {
        val configs = CommonConstant.getMailBoxInfo(email)
        val props = Properties().apply {
            setProperty("mail.imap.host", configs.receivingAddress)
            setProperty("mail.imap.port", configs.receivingport)
            setProperty("mail.imap.socketFactory.port", configs.receivingport)
            // Implicit TLS: the socket is opened through SSLSocketFactory directly on the
            // receiving port.
            setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
            setProperty("mail.imap.ssl.checkserveridentity", "true")
            setProperty("mail.imap.auth", "true")
        }

        val session = Session.getInstance(props, DraftAuthenticator(email, authorizationCode))

        val IAM = HashMap<String, String>().apply {
            put("name", "My Application")
            put(
                "version",
                model.context.packageManager.getPackageInfo(
                    model.context.packageName,
                    0
                ).versionName
            )
            put("vendor", "My Vendor")
            put("date", Date().time.toString())
            put("support-email", MyApplication.accountLiveData.value?.email ?: "")
            put("os", System.getProperty("os.name") ?: "")
            put("os-version", System.getProperty("os.version") ?: "")
            put("client-type", "desktop")
            put("locale", Locale.getDefault().toString())
        }
        // Only these two domains connect with explicit credentials and then send the IMAP ID
        // command with the IAM fields. Other hosts get the credentials from DraftAuthenticator
        // through connect().
        if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
            val imapStore = session.getStore("imap") as IMAPStore
            imapStore.connect(email, authorizationCode)
            imapStore.id(IAM)
            store = imapStore
        } else {
            store = session.getStore("imap")
            store.connect()
        }
        folder = store.getFolder(getDraftsFolderName(email))
        // READ_ONLY leaves message flags such as seen unchanged. Beans are emitted while the
        // folder is still open.
        folder?.open(Folder.READ_ONLY)
        messages = folder?.messages
        if (messages != null) {
            for (message in messages) {
                // 将每一封信封装成一个MessageBean，并使用flow将它传递出去
                emit(buildMessageBean(email, message, "草稿箱"))
            }
        }
        // The logged beans are read while the folder is still open.
        messages?.let {
            val mutableList = ArrayList<MessageBean>(it.size)
            for (message in it) {
                mutableList.add(buildMessageBean(email, message, "草稿箱"))
            }
            AppLogger.info("获取草稿箱列表成功==>>" + Gson().toJson(mutableList))
        }
        folder?.close(false)
    } catch (e: Exception) {
        e.printStackTrace() // 打印其他异常信息（如果有）
        AppLogger.error("获取草稿箱列表失败==>>${e.message}")
        // Rethrown so the collector sees the failure instead of an empty or partial list.
        throw e
    } finally {
        // Closing the store also closes the folder when the work above failed.
        store?.close()
    }
}
