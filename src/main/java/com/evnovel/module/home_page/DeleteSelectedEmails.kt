/*
 * Moves the messages selected in the home list to the account's deleted folder over IMAP. It reads
 * the selection from the view model and builds an SSL IMAP session from the current account. The
 * source folder is picked from the view model's filter type, and each message is copied and
 * flagged before the folder is expunged. The store opened here is closed in finally on every path.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.getDeletedFolderName
import com.bravilin.evnovel.util.getDraftsFolderName
import com.bravilin.evnovel.util.getSentFolderName
import com.sun.mail.imap.IMAPStore
import logging.AppLogger
import java.util.Locale
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Session
import javax.mail.Store

/**
 * Copies selected messages to the deleted folder, then expunges them from the folder for the
 * current filter. Exceptions are logged and rethrown for onError, and loading is not hidden here.
 */
suspend fun HomePageFragment.deleteSelectedEmails() {
    viewModel.showLoading("正在删除...")
    // Selection is read once up front, so items toggled during the network work are not included.
    val emails = viewModel.dataList.filter { it.mSelect.get() }
    val context = viewModel.context
    var store: Store? = null
    try {
        if (emails.isNullOrEmpty()) {
            AppLogger.warn("没有需要删除的邮件")
            return@deleteSelectedEmails
        }
        // Both the account and its email are force-unwrapped, so a missing account throws here and
        // goes through the catch below.
        val email = MyApplication.accountLiveData.value!!.email!!
        if (email.isEmpty()) {
            AppLogger.warn("无法确定邮件账户")
            return@deleteSelectedEmails
        }
        val password = MyApplication.accountLiveData.value!!.authorizationCode

        val info = CommonConstant.getMailBoxInfo(email)
        val props = Properties().apply {
            setProperty("mail.imap.host", info.receivingAddress)
            setProperty("mail.imap.port", info.receivingport)
            setProperty("mail.imap.socketFactory.port", info.receivingport)
            setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
            setProperty("mail.imap.ssl.checkserveridentity", "true")
            setProperty("mail.imap.auth", "true")
        }
        val session: Session =
            Session.getInstance(props, CredentialAuthenticator(email, password))

        val iMap = hashMapOf(
            "name" to "My Application",
            "version" to context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName,
            "vendor" to "My Vendor",
            "date" to System.currentTimeMillis().toString(),
            "support-email" to (MyApplication.accountLiveData.value?.email ?: ""),
            "os" to (System.getProperty("os.name") ?: ""),
            "os-version" to (System.getProperty("os.version") ?: ""),
            "client-type" to "desktop",
            "locale" to Locale.getDefault().toString(),
        ) as Map<String, String>

        // Only these two domains log in with explicit credentials and send the client ID map;
        // other hosts authenticate through the session's authenticator.
        if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
            store = session.getStore("imap") as IMAPStore
            store.connect(email, password)
            (store as IMAPStore).id(iMap)
        } else {
            store = session.getStore("imap")
            store.connect()
        }

        val filterType = viewModel.mailFilterType.value
        // Filter 1, filter 5 and any other value, including null, read from INBOX; 2 uses the sent
        // folder and 3 the drafts folder.
        val folderName = if (filterType == 1 || filterType == 5) {
            "INBOX"
        } else if (filterType == 2) {
            getSentFolderName(email)
        } else if (filterType == 3) {
            getDraftsFolderName(email)
        } else {
            "INBOX"
        }
        val sourceFolder = store.getFolder(folderName)
        sourceFolder?.open(Folder.READ_WRITE)
        val deletedFolder = store.getFolder(getDeletedFolderName(email))
        deletedFolder?.open(Folder.READ_WRITE)
        // Copy each selected message to the deleted folder and mark the original for removal
        for (m in emails) {
            if (m.message != null) {
                // The stored message number is looked up again in the freshly opened folder, so it
                // must still match the server's numbering.
                val messageId = m.message!!.messageNumber
                val msg = sourceFolder?.getMessage(messageId)
                msg?.let {
                    sourceFolder.copyMessages(arrayOf(msg), deletedFolder)
                    // Flagging only after the copy keeps the message from being lost if the copy
                    // throws.
                    msg.setFlag(Flags.Flag.DELETED, true)
                }
            }
        }
        // Expunge removes every DELETED-flagged message; the deleted folder is then closed without
        // expunging, and the source with expunging.
        sourceFolder?.expunge()
        deletedFolder?.close(false)
        sourceFolder?.close(true)
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.error("删除邮件失败==>>${e.message}")
        throw e
    } finally {
        // Runs after early returns and rethrown errors alike, releasing the connection.
        store?.close()
    }
}
