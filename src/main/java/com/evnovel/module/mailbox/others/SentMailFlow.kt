/*
 * Streams an account's sent messages as beans through a cold flow. Each collection builds an SSL
 * IMAP session for the mailbox's receiving host and port, with SentMailAuthenticator as the
 * credential source, then connects and, for two mail domains, sends an IMAP ID command. The sent
 * folder is then opened read-only and one bean is emitted per message. Failures are logged and
 * rethrown.
 */
package com.evnovel.module.mailbox.others

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.buildMessageBean
import com.bravilin.evnovel.util.getSentFolderName
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import javax.mail.Folder
import javax.mail.FolderClosedException
import javax.mail.Session
import kotlinx.coroutines.flow.flow
import logging.AppLogger

/**
 * 已发邮件列表 Flow Builder
 */
internal class SentMailFlow(
    private val email: String,
    private val authorizationCode: String,
    private val model: OthersListViewModel,
) {

    /**
     * Nothing connects until the flow is collected, and every collection opens its own session and
     * connection.
     */
    fun build() = flow {
        try {
            val mailBoxInfo = CommonConstant.getMailBoxInfo(email)
            val imapProps = Properties().apply {
                setProperty("mail.imap.host", mailBoxInfo.receivingAddress)
                setProperty("mail.imap.port", mailBoxInfo.receivingport)
                setProperty("mail.imap.socketFactory.port", mailBoxInfo.receivingport)
                setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
                setProperty("mail.imap.ssl.checkserveridentity", "true")
                setProperty("mail.imap.auth", "true")
            }
            // When connect() is called without arguments, the session asks this authenticator for
            // the address and authorization code.
            val session = Session.getInstance(imapProps, SentMailAuthenticator(email, authorizationCode))

            // 为 163/126 邮箱添加 IMAP ID 命令支持
            val clientInfo = HashMap<String, String>().apply {
                put("name", "My Application")
                put("version", model.context.packageManager.getPackageInfo(model.context.packageName, 0).versionName)
                put("vendor", "My Vendor")
                put("date", Date().time.toString())
                val account = MyApplication.accountLiveData.value?.email ?: ""
                put("support-email", account)
                put("os", System.getProperty("os.name") ?: "")
                put("os-version", System.getProperty("os.version") ?: "")
                put("client-type", "desktop")
                put("locale", Locale.getDefault().toString())
            }

            val store = if (email.contains("@163.com") || email.contains("@126.com")) {
                // The cast is needed because id() exists only on IMAPStore. The ID command is sent
                // after login, so credentials are passed explicitly here.
                val imapStore = session.getStore("imap") as IMAPStore
                imapStore.connect(email, authorizationCode)
                imapStore.id(clientInfo)
                imapStore
            } else {
                session.getStore("imap").also { it.connect() }
            }
            // The store is closed on every path, also when opening or reading the folder fails.
            store.use {
                store.getFolder(getSentFolderName(email)).use { folder ->
                    folder?.open(Folder.READ_ONLY)

                    // 获取已发邮件列表
                    val messages = folder?.messages
                    // Each bean is built and emitted while the folder is still open, in the order
                    // the folder returns its messages.
                    messages?.iterator()?.forEach { message ->
                        emit(buildMessageBean(email, message, folderLabel = "已发送"))
                    }
                }
            }
        } catch (e: FolderClosedException) {
            // This branch must come first because FolderClosedException is a subclass of
            // Exception. Both branches rethrow, so the collector still receives the failure.
            AppLogger.error("邮件文件夹已关闭==>>${e.message}")
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("获取已发送列表失败==>>${e.message}")
            throw e
        }

    }
}
