/*
 * Saves the message being composed as a draft on the sender's IMAP server. Inside the view model's
 * launched work, it reads the sender, subject, body and recipients from the fragment's view model
 * and looks up the mailbox's receiving host and port. It then opens an authenticated IMAP session,
 * builds a MIME message and appends it to the drafts folder. The launcher's success and error
 * callbacks run SaveSuccessAction or SaveFailureAction. An exception escaping the launch call
 * itself is logged and also routed to SaveFailureAction.
 */
package com.bravilin.evnovel.module.home_page.write

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.getDraftsFolderName
import com.sun.mail.imap.IMAPStore
import java.util.Properties
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.Store
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import logging.AppLogger
import toast.ToastHelper

class SaveDraftAction(private val fragment: WriteFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val onSuccess = SaveSuccessAction(fragment)
        val onFail = SaveFailureAction(fragment)
        try {
            val launcher = viewModel.launch {
                // Without a sender the mailbox settings cannot be looked up, so the work stops
                // here and onError reports that nothing was saved.
                if (viewModel.senderEmail.isEmpty()) {
                    ToastHelper.show(viewModel.context, "请选择发件人邮箱")
                    throw IllegalStateException("请选择发件人邮箱")
                }
                val mailBoxInfo = CommonConstant.getMailBoxInfo(viewModel.senderEmail)
                // The current account's authorization code is the IMAP password for both the
                // explicit connect and SenderAuthenticator, so accountLiveData must hold a value
                // here.
                val pass = MyApplication.accountLiveData.value!!.authorizationCode
                // 设置系统属性
                val properties = Properties()
                properties["mail.imap.host"] = mailBoxInfo.receivingAddress
                properties["mail.imap.port"] = mailBoxInfo.receivingport
                // SSL加密
                properties["mail.imap.socketFactory.port"] = mailBoxInfo.receivingport
                properties["mail.imap.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
                properties["mail.imap.ssl.checkserveridentity"] = "true"
                properties["mail.imap.auth"] = "true"

                // 邮箱认证信息
                val authenticator = SenderAuthenticator(viewModel, pass)
                // session对象
                val session = Session.getInstance(properties, authenticator)

                // This client identification map holds the app name, installed version name and
                // vendor; it is sent only to 163 and 126 mailboxes below, and for other addresses
                // it is built but not sent.
                val imap = mutableMapOf<String, String>()
                imap["name"] = viewModel.context.resources.getString(R.string.app_name)
                imap["version"] = viewModel.context
                    .packageManager
                    .getPackageInfo(viewModel.context.packageName, 0)
                    .versionName
                imap["vendor"] = "SampleVendor"

                val store: Store

                if (viewModel.senderEmail.endsWith("@163.com") || viewModel.senderEmail.endsWith("@126.com")) {
                    // 163、126邮箱连接后发送 ID 信息
                    val imapStore = session.getStore("imap") as IMAPStore
                    imapStore.connect(viewModel.senderEmail, pass)
                    imapStore.id(imap)
                    store = imapStore
                } else {
                    // Host and port come from the properties, and the credentials come from
                    // SenderAuthenticator.
                    store = session.getStore("imap")
                    store.connect()
                }
                // Closing the store on every path also closes the drafts folder.
                store.use {
                    val folder =
                        store.getFolder(getDraftsFolderName(email = viewModel.senderEmail))
                    // READ_WRITE is needed for appendMessages below; if getFolder yields null, the
                    // message is still built but nothing is appended.
                    folder?.open(Folder.READ_WRITE)

                    // 构建邮件消息
                    val message = MimeMessage(session)
                    // 邮件发送者和主题
                    message.setFrom(InternetAddress(viewModel.senderEmail))
                    message.subject = viewModel.subject.value
                    // 邮件消息内容
                    message.setText(viewModel.content.value)
                    // 接收邮箱地址
                    val recipients = viewModel.recipients
                    // With no recipients, the draft is saved without a To header.
                    if (recipients.isNotEmpty()) {
                        for (i in 0 until recipients.size) {
                            // RecipientType对象：收件人，抄送，密送
                            message.addRecipient(
                                Message.RecipientType.TO,
                                InternetAddress(recipients[i])
                            )
                        }
                    }

                    folder?.appendMessages(arrayOf(message))
                    // close(true) expunges messages flagged as deleted, before use closes the
                    // store.
                    folder?.close(true)
                }
            }
            launcher.onError { onFail() }
            launcher.onSuccess { onSuccess() }
        } catch (e: Exception) {
            // Only exceptions thrown while creating the launcher or registering its callbacks
            // reach this block.
            AppLogger.error("保存草稿箱失败==>>${e.message}")
            onFail()
        }
    }


}
