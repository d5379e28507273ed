/*
 * Permanently removes the messages selected in the home page list from the account's deleted-items
 * folder over IMAP. It shows a loading message and takes a snapshot of the selected beans. It then
 * connects with the same SSL settings and 163/126 ID handling as the draft loader, flags each
 * matching message as deleted and expunges the folder. Errors are logged and rethrown, and the
 * store is closed on every exit. This method never hides the loading message itself.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.getDeletedFolderName
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.HashMap
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Session
import javax.mail.Store
import logging.AppLogger

class PermanentDeleteAction(private val fragment: HomePageFragment) {
    suspend fun run() {
        fragment.viewModel.showLoading("正在删除...")
        // The selection is read once at the start, so later toggles do not change what gets
        // deleted.
        val selectedMessages = fragment.viewModel.dataList.filter { it.mSelect.get() }
        val context = fragment.viewModel.context
        var store: Store? = null
        try {
            if (selectedMessages.isNotEmpty()) {
                // 获取当前账号信息
                val account = MyApplication.accountLiveData.value!!
                val email = account.email!!
                // An empty address returns normally after a warning, without opening a connection.
                if (email.isEmpty()) {
                    AppLogger.warn("无法确定邮件账户")
                    return
                }
                val authorizationCode = account.authorizationCode
                val imapConfig = CommonConstant.getMailBoxInfo(email)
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
                    PermanentDeleteAuthenticator(email, authorizationCode)
                )
                val params = HashMap<String, String>()
                params["name"] = "My Application"
                params["version"] =
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                params["vendor"] = "My Vendor"
                params["date"] = Date().time.toString()
                params["support-email"] = MyApplication.accountLiveData.value?.email ?: ""
                params["os"] = System.getProperty("os.name") ?: ""
                params["os-version"] = System.getProperty("os.version") ?: ""
                params["client-type"] = "desktop"
                params["locale"] = java.util.Locale.getDefault().toString()
                if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
                    val imapStore = imapSession.getStore("imap") as IMAPStore
                    store = imapStore
                    store.connect(email, authorizationCode)
                    imapStore.id(params)
                } else {
                    val iStore = imapSession.getStore("imap")
                    iStore.connect()
                    store = iStore
                }
                val folder: Folder? = store.getFolder(getDeletedFolderName(email))
                // use closes the folder when the block ends, even if flagging or expunging throws.
                folder.use { deletedFolder ->
                    deletedFolder?.open(Folder.READ_WRITE)
                    selectedMessages.forEach { bean ->
                        val msg = bean.message
                        msg?.let {
                            // 删除消息
                            val mailIt = deletedFolder?.getMessage(it.messageNumber)
                            mailIt?.setFlag(Flags.Flag.DELETED, true)
                        }
                    }
                    // Expunge removes every message flagged as deleted from the server for good.
                    deletedFolder?.expunge()
                }
            } else {
                // With nothing selected, no connection is made and the method returns normally.
                AppLogger.warn("没有需要永久删除的邮件")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("永久删除邮件失败==>>${e.message}")
            // Rethrown so the launcher's onError reports the failure.
            throw e
        } finally {
            store?.close()
        }
    }
}
