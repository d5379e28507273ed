/*
 * Reads the account's drafts over IMAP and streams them as MessageBean values into a flow
 * collector. Server settings come from CommonConstant for the address, and the session signs in
 * with the address and authorization code. For 163 and 126 addresses, the client also sends an
 * IMAP ID with its details after login. Each draft is emitted in folder order while the folder is
 * open, and then the same messages are built into beans again for one JSON log line. Any exception
 * is logged and rethrown, and the store is closed on every exit.
 */
package com.evnovel.module.home_page

import com.google.gson.Gson
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.buildMessageBean
import com.bravilin.evnovel.util.getDraftsFolderName
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.HashMap
import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Folder
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Store
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class LoadDraftMessages (
    private val email: String,
    private val authorizationCode: String,
    private val viewModel: HomePageViewModel
) {
    /**
     * Must be called from a flow builder. Each emit suspends until the collector has handled that
     * bean, so the connection stays open for the whole collection.
     */
    suspend fun run(emit: FlowCollector<MessageBean>) {
        var store: Store? = null
        try {
            // 获取草稿箱邮件
            val imapConfig = CommonConstant.getMailBoxInfo(email)
            // SSL is forced through the socket factory class on the receiving port, and the
            // server's certificate identity is checked against the host.
            val imapProps = Properties().apply {
                setProperty("mail.imap.host", imapConfig.receivingAddress)
                setProperty("mail.imap.port", imapConfig.receivingport)
                setProperty("mail.imap.socketFactory.port", imapConfig.receivingport)
                setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
                setProperty("mail.imap.ssl.checkserveridentity", "true")
                setProperty("mail.imap.auth", "true")
            }
            val imapSession = Session.getInstance(
                imapProps,
                ImapAuthenticator(email, authorizationCode))
            // 添加 ID 信息
            val params = HashMap<String, String>()
            params["name"] = "My Application"
            params["version"] =
                viewModel.context.packageManager.getPackageInfo(
                    viewModel.context.packageName,
                    0
                ).versionName
            params["vendor"] = "My Vendor"
            params["date"] = Date().time.toString()
            params["support-email"] = MyApplication.accountLiveData.value?.email ?: ""
            params["os"] = System.getProperty("os.name") ?: ""
            params["os-version"] = System.getProperty("os.version") ?: ""
            params["client-type"] = "desktop"
            params["locale"] = java.util.Locale.getDefault().toString()

            // For 163 and 126 addresses, the store connects with explicit credentials and then
            // sends the ID parameters, which needs the concrete IMAPStore type.
            if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
                val imapStore = imapSession.getStore("imap") as IMAPStore
                store = imapStore
                store.connect(email, authorizationCode)
                imapStore.id(params)
            } else {
                // Other providers connect with no arguments, so the host and port come from the
                // session properties and the credentials come from ImapAuthenticator.
                val iStore = imapSession.getStore("imap")
                iStore.connect()
                store = iStore
            }
            val draftsFolder: Folder? = store.getFolder(getDraftsFolderName(email))
            draftsFolder?.open(Folder.READ_ONLY)
            val draftMessages = draftsFolder?.messages
            if (draftMessages != null) {
                for (i in draftMessages.indices) {
                    val message = draftMessages[i]
                    emit.emit(buildMessageBean(email, message, "草稿箱"))
                }
            }
            // When no message array was obtained, this returns and nothing is logged; the store is
            // closed on the way out.
            if (draftMessages == null) {
                return
            }
            // A second set of beans is built from the same messages, solely for the JSON log line,
            // while the folder is still open.
            val folderList = ArrayList<MessageBean>(draftMessages.size)
            draftMessages.forEach {
                folderList.add(buildMessageBean(email, it, "草稿箱"))
            }
            AppLogger.info("获取草稿箱列表成功==>>" + Gson().toJson(folderList))
            // The folder is closed without expunging. If an exception is thrown earlier, the
            // folder stays open and only the store is closed below.
            draftsFolder?.close(false)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("获取草稿箱列表失败==>>${e.message}" )
            // Rethrown, cancellation included, so the collector sees the failure.
            throw e
        } finally {
            store?.close()
        }

    }
    /**
     * Gives the session the same address and authorization code whenever it asks for a password.
     */
    private class ImapAuthenticator(
        private val username: String,
        private val password: String
    ) : Authenticator() {
        override fun getPasswordAuthentication(): PasswordAuthentication {
            return PasswordAuthentication(username, password)
        }
    }
}
