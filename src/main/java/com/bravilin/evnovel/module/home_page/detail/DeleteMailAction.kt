/*
 * Deletes the message shown on the detail page from the IMAP server of the current account. It
 * builds an SSL IMAP session from the mailbox settings for the account's address and connects,
 * sending an IMAP ID for two providers. It then copies the message from Inbox into the account's
 * deleted folder, flags it deleted and expunges it. Loading is shown at the start but never hidden
 * here; DeleteMailLauncher wires DeleteSuccessAction and DeleteFailureAction to hide it.
 */
package com.bravilin.evnovel.module.home_page.detail

import com.evnovel.module.home_page.CredentialAuthenticator
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.util.getDeletedFolderName
import com.bravilin.evnovel.util.normalizeEmail
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.Locale
import javax.mail.Flags
import javax.mail.Folder

class DeleteMailAction(val model: MailDetailViewModel) {
    // 删除邮件
    suspend fun invoke() {
        // Loading is shown before the try, so every outcome, including the early throw for a
        // missing account, ends in a launcher handler that hides it.
        model.showLoading("删除中...")

        val application = model.context
        try {
            val accountLiveData = MyApplication.accountLiveData

            // A missing account or email throws here, so nothing is deleted and the failure is reported.
            val email = accountLiveData.value!!.email!!

            // This catches an address that exists but is empty, which would otherwise reach the
            // mailbox lookup and the login.
            if (email.isEmpty()) {
                logging.AppLogger.warn("无法确定邮件账户")
                throw IllegalStateException("无法确定邮件账户")
            }
            // The password may be null. It goes unchanged to the authenticator and, for the two
            // providers below, to connect.
            val password = accountLiveData.value!!.authorizationCode

            // The IMAP host and port come from the mailbox settings looked up for this address.
            val boxInfo = com.bravilin.evnovel.data.common.CommonConstant.getMailBoxInfo(email)
            val props = java.util.Properties().apply {
                put("mail.imap.host", boxInfo.receivingAddress)
                put("mail.imap.port", boxInfo.receivingport)
                put("mail.imap.socketFactory.port", boxInfo.receivingport)
                // The SSL socket factory makes the connection to the receiving port use TLS from
                // the start.
                put("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
                // Makes the TLS handshake check that the server certificate matches the host name.
                put("mail.imap.ssl.checkserveridentity", "true")
                put("mail.imap.auth", "true")
            }

            // getInstance builds a new session for each delete, so it always carries the current
            // account's properties and credentials.
            val session = javax.mail.Session.getInstance(props, CredentialAuthenticator(email, password))

            // These are the fields sent with the ID command. The date is the current time in epoch
            // milliseconds, and a null email or system property becomes an empty string.
            val iD = java.util.HashMap<String, String>().apply {
                put("name", "My Application")
                put("version", application.packageManager.getPackageInfo(application.packageName, 0).versionName)
                put("vendor", "My Vendor")
                put("date", Date().time.toString())
                put("support-email", accountLiveData.value?.email ?: "")
                put("os", System.getProperty("os.name") ?: "")
                put("os-version", System.getProperty("os.version") ?: "")
                put("client-type", "desktop")
                put("locale", Locale.getDefault().toString())
            }
            // Addresses ending in @163.com or @126.com connect with explicit credentials and then
            // send an IMAP ID command with the map above. Other providers connect through the
            // session authenticator.
            val connectStore = if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
                // The cast to IMAPStore gives access to the ID command, which is sent right after
                // the login.
                val mmStore = session.getStore("imap") as IMAPStore
                mmStore.connect(email, password)
                mmStore.id(iD)
                mmStore
            } else {
                // connect() with no arguments leaves the user name and password to the session's
                // CredentialAuthenticator.
                val mmStore = session.getStore("imap")
                mmStore.connect()
                mmStore
            }
            normalizeEmail(email)
            // Closing the store on every path (关闭连接) also closes the folders opened below.
            connectStore.use {
                // IMAP treats the name Inbox case-insensitively, so this opens the account's main
                // mailbox.
                val inbox = connectStore.getFolder("Inbox")
                inbox?.open(Folder.READ_WRITE)
                // The message is found by its sequence number. This relies on Inbox not having
                // changed since the message was loaded.
                val message = if (model.mailMessage?.message != null) {
                    // When the detail page holds no loaded message, message stays null and nothing
                    // is copied or flagged.
                    inbox?.getMessage(model.mailMessage!!.message!!.messageNumber)
                } else {
                    null
                }

                // The message is copied before it is flagged and expunged. Inbox loses it only
                // after the copy exists, and a failed copy skips the delete steps.
                if (message != null) {
                    val deletedFolder =
                        connectStore.getFolder(getDeletedFolderName(email))
                    deletedFolder?.open(Folder.READ_WRITE)
                    inbox?.copyMessages(arrayOf(message), deletedFolder)
                    message.setFlag(Flags.Flag.DELETED, true)
                    // Expunge removes the flagged message from Inbox on the server at once. After
                    // that its sequence number no longer points to it.
                    inbox?.expunge()

                    // Closing with false does not expunge anything in the deleted folder.
                    deletedFolder?.close(false)
                }

                // Closing with true also expunges any other messages already flagged DELETED.
                inbox?.close(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown so the launcher's onError (DeleteFailureAction) reports the failure.
            throw e
        }
    }
}
