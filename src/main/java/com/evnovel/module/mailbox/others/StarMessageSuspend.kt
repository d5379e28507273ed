/*
 * Opens an SSL IMAP connection for the account in MyApplication.accountLiveData, finds the bean's
 * message in its folder by message number, flips its FLAGGED flag and copies the new star state
 * onto list rows with the same id. Host and port come from CommonConstant.getMailBoxInfo for the
 * email address. Addresses ending in @163.com or @126.com log in with explicit credentials and
 * then send an IMAP ID; all other addresses connect through the session's authenticator.
 */
package com.evnovel.module.mailbox.others

import com.evnovel.module.home_page.CredentialAuthenticator
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.normalizeEmail
import com.sun.mail.imap.IMAPStore
import logging.AppLogger
import java.util.Date
import java.util.Locale
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Session
import javax.mail.Store

/**
 * Toggles FLAGGED on bean's message in its folder on the server, then flips the star on matching list
 * rows. Only MessagingException is caught and logged.
 */
suspend fun StarMessageSuspend(fragment: OthersListFragment, bean: MessageBean) {
    val context = fragment.viewModel.context
    // A missing account or field becomes an empty string rather than null, and the code carries on
    // with it.
    val email = MyApplication.accountLiveData.value?.email.orEmpty()
    val authorizationCode = MyApplication.accountLiveData.value?.authorizationCode.orEmpty()
    try {
        val mailBoxInfo=CommonConstant.getMailBoxInfo(email)
        val props = Properties().apply {
            put("mail.imap.host", mailBoxInfo.receivingAddress)
            put("mail.imap.port", mailBoxInfo.receivingport)
            put("mail.imap.socketFactory.port", mailBoxInfo.receivingport)
            // The SSL socket factory encrypts the connection from the first byte, and the server's
            // identity is checked.
            put("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
            put("mail.imap.ssl.checkserveridentity", "true")
            put("mail.imap.auth", "true")
        }

        // Supplies the credentials when the store connects without arguments, as in the else
        // branch.
        val authenticator = CredentialAuthenticator(email, authorizationCode)
        val session = Session.getInstance(props, authenticator)

        // Only the 163/126 branch sends these fields, through the IMAP ID command after login.
        val imapParams = HashMap<String, String>().apply {
            put("name", "My Application")
            put("version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            put("vendor", "My Vendor")
            put("date", Date().time.toString())
            put("support-email", MyApplication.accountLiveData.value?.email.orEmpty())
            put("os", System.getProperty("os.name").orEmpty())
            put("os-version", System.getProperty("os.version").orEmpty())
            put("client-type", "desktop")
            put("locale", Locale.getDefault().toString())
        }

        val store: Store = if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
            (session.getStore("imap") as IMAPStore).apply {
                connect(email, authorizationCode)
                id(imapParams)
            }
        } else {
            session.getStore("imap").apply {
                connect()
            }
        }

        // Closing the store on every path also closes the folder it opened.
        store.use {
            normalizeEmail(email)

            val folder = store.getFolder(bean.message!!.folder.fullName)
            // READ_WRITE is needed so that setFlag can change the flag on the server.
            folder?.open(Folder.READ_WRITE)
            val messages = folder?.messages
            if (messages != null) {
                // Requires bean.message to be non-null. Matching is by message number within the
                // opened folder.
                val messageNumber = bean.message!!.messageNumber
                var currentMessage: Message? = null
                // Scans in order and stops at the first match; for example, number 5 in a
                // 10-message folder takes five checks.
                for (m in messages) {
                    if (m.messageNumber == messageNumber) {
                        currentMessage=m
                        break
                    }
                }
                // With no match, nothing is changed and the folder is still closed.
                if (currentMessage != null) {
                    // toggle the star on the server, then mirror it in the list
                    currentMessage.setFlag(
                        Flags.Flag.FLAGGED,
                        !currentMessage.isSet(Flags.Flag.FLAGGED)
                    )
                    // Updates every row with the bean's id, not only the first.
                    for (messageBean in fragment.viewModel.dataList){
                        if (messageBean.id==bean.id){
                            // Uses bean's own star field rather than the server flag; for example,
                            // a bean with true sets each matching row to false.
                            messageBean.mIsStarTarget.set(!bean.mIsStarTarget.get())
                        }
                    }
                }
            }
            // false: closing leaves messages marked deleted in place.
            folder?.close(false)
        }

    } catch (e: MessagingException) {
        // If setFlag throws, the list rows stay as they were, because they are updated only after
        // it returns.
        e.printStackTrace()
        AppLogger.info("邮件设置星标失败==>>${e.message}")
    }
}
