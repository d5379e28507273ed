/*
 * Streams the flagged (starred) messages of an account's inbox as beans through a cold flow. Each
 * collection sets up an SSL IMAP session with StarredMailAuthenticator. It connects the same way
 * as the sent-mail flow, including the IMAP ID command for two domains, and opens the inbox
 * read-write. Messages carrying the FLAGGED flag are emitted one by one. After that a bean list is
 * logged and the inbox is closed, and any exception is logged and rethrown.
 */
package com.evnovel.module.mailbox.others

import com.google.gson.Gson
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.buildMessageBean
import com.bravilin.evnovel.util.normalizeEmail
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Session
import kotlinx.coroutines.flow.flow
import logging.AppLogger

/**
 * 收藏邮件列表 Flow Builder
 */
internal class StarredMailFlow(
    private val email: String,
    private val authorizationCode: String,
    private val model: OthersListViewModel,
){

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
                // With peek set, body fetches leave the \Seen flag untouched, so reading messages
                // here does not mark them as read.
                setProperty("mail.imap.peek", "true")
            }
            val session = Session.getInstance(imapProps, StarredMailAuthenticator(email, authorizationCode))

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

            // 打开 IMAP 收件箱文件夹
            val folderName = "Inbox"
            // Credentials are passed explicitly in this branch. The other branch calls connect()
            // with none and relies on the session's authenticator.
            val store = if (email.contains("@163.com") || email.contains("@126.com")) {
                val imapStore = session.getStore("imap") as IMAPStore
                imapStore.connect(email, authorizationCode)
                imapStore.id(clientInfo) // 发送 IMAP ID 命令
                imapStore
            } else {
                session.getStore("imap").also { it.connect() }
            }

            // The store is closed on every path; closing it also closes the inbox it opened.
            store.use {
                normalizeEmail(email)
                val inboxFolder = store.getFolder(folderName)
                inboxFolder?.open(Folder.READ_WRITE)
                val messages = inboxFolder?.messages

                // Only matching messages are emitted, in inbox order, each as soon as its bean is
                // built.
                messages?.iterator()?.forEach {
                    // A message whose flags are null yields null here, which is not equal to true,
                    // so it is skipped.
                    if (it.flags?.contains(Flags.Flag.FLAGGED) == true) {
                        // 邮件已加星标
                        emit(
                            buildMessageBean(
                                email,
                                it,
                                folderLabel = "收藏",
                            )
                        )
                    }
                }

                // The logged beans are read while the inbox is still open.
                messages?.let { stars ->
                    val gson = Gson()
                    // This list holds a bean for every inbox message, flagged or not, so
                    // buildMessageBean runs again over the whole folder.
                    val starredMessages = stars.map { buildMessageBean(email, it, folderLabel = "收藏") }
                    AppLogger.info("获取收藏列表成功==>>${gson.toJson(starredMessages)}")
                }
                // Passing false closes the folder without expunging, so messages marked deleted
                // stay on the server. This line runs only when no earlier step threw.
                inboxFolder?.close(false)
            }
        } catch (e: Exception) {
            // Unlike the sent-mail flow, there is no separate FolderClosedException branch, so
            // that exception is handled here too.
            e.printStackTrace()
            AppLogger.error("获取收藏列表失败==>>${e.message}")
            // Rethrown so the collector sees the failure instead of an empty or partial list.
            throw e
        }
    }
}
