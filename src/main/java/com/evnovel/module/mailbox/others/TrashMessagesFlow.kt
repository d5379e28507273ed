package com.evnovel.module.mailbox.others

import logging.AppLogger
import com.google.gson.Gson
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.buildMessageBean
import com.bravilin.evnovel.util.getDeletedFolderName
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
 * Cold flow: every collect opens its own IMAP connection and emits one bean per trashed message.
 * Exceptions are logged and rethrown to the collector, and the connection is closed on every path.
 */
fun TrashMessagesFlow(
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
            // Implicit TLS: the connection to the receiving port goes straight through
            // SSLSocketFactory.
            setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
            setProperty("mail.imap.ssl.checkserveridentity", "true")
            setProperty("mail.imap.auth", "true")
        }

        val session = Session.getInstance(props, TrashAuthenticator(email, authorizationCode))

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
        // These two domains log in with explicit credentials and then send the IMAP ID command
        // carrying IAM. Every other host gets its credentials from TrashAuthenticator during
        // connect().
        if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
            val imapStore = session.getStore("imap") as IMAPStore
            imapStore.connect(email, authorizationCode)
            imapStore.id(IAM)
            store = imapStore
        } else {
            store = session.getStore("imap")
            store.connect()
        }
        folder = store.getFolder(getDeletedFolderName(email))
        // Opened READ_ONLY so reading leaves flags untouched. Emission happens before the folder
        // is closed.
        folder?.open(Folder.READ_ONLY)
        messages = folder?.messages
        if (messages != null) {
            for (message in messages) {
                // 将每一封信封装成一个MessageBean，并使用flow将它传递出去
                emit(buildMessageBean(email, message, "已删除"))
            }
        }
        // The logged beans are read while the folder is still open.
        messages?.let {
            val mutableList = ArrayList<MessageBean>(it.size)
            for (message in it) {
                mutableList.add(buildMessageBean(email, message, "已删除"))
            }
            AppLogger.info("获取回收站列表成功==>>" + Gson().toJson(mutableList))
        }
        folder?.close(false)
    } catch (e: Exception) {
        e.printStackTrace() // 打印其他异常信息（如果有）
        AppLogger.error("获取回收站列表失败==>>${e.message}")
        // Rethrown so the collector sees the failure instead of an empty or partial list.
        throw e
    } finally {
        // Closing the store also closes the folder when the work above failed.
        store?.close()
    }
}
