/*
 * Permanently removes the selected mails from the account's deleted folder on the IMAP server.
 * Each mail is flagged DELETED there and the folder is then expunged, without copying the mail
 * anywhere first. The connection is built the same way as in DeleteActionLauncher. As a suspend
 * extension on SelectListFragment, it runs inside the caller's coroutine. It shows the loading
 * indicator but does not hide it; the shown success handling, including hideLoading, is in
 * onPermanentDeleteSuccess.
 */
package com.bravilin.evnovel.module.home_page.select

import com.evnovel.module.home_page.CredentialAuthenticator
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.getDeletedFolderName
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Session
import logging.AppLogger

// 永久删除邮件
suspend fun SelectListFragment.permanentDeleteMessages() {
    // Shown before the empty-selection check, and not hidden anywhere in this function.
    viewModel.showLoading("正在删除...")

    // 获取选中的邮件
    val selectedMessages = viewModel.dataList.filter { it.mSelect.get() }

    val context = viewModel.context

    // Every Exception here is logged and rethrown, so the caller's onError reports a failed
    // deletion.
    try {
        // Returning here skips the connection entirely and does not throw.
        if (selectedMessages.isEmpty()) {
            AppLogger.warn("没有需要永久删除的邮件")
            return
        }

        // 从账户LiveData中获取邮箱信息
        val account = MyApplication.accountLiveData.value!!
        // A missing account or a null email makes !! throw NullPointerException, which the catch
        // logs and rethrows.
        val emailAccount = account.email!!
        if (emailAccount.isEmpty()) {
            AppLogger.warn("无法确定邮件账户")
            throw IllegalStateException("无法确定邮件账户")
        }
        val emailPassword = MyApplication.accountLiveData.value!!.authorizationCode

        // 获取邮箱配置
        val config = CommonConstant.getMailBoxInfo(emailAccount)

        // 设置邮件服务器属性
        val properties = Properties().apply {
            setProperty("mail.imap.host", config.receivingAddress)
            setProperty("mail.imap.port", config.receivingport)
            setProperty("mail.imap.socketFactory.port", config.receivingport)
            setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
            setProperty("mail.imap.ssl.checkserveridentity", "true")
            setProperty("mail.imap.auth", "true")
        }

        // 创建Session对象
        val session = Session.getInstance(
            properties,
            CredentialAuthenticator(emailAccount, emailPassword)
        )

        val IAM = HashMap<String, String>()
        IAM["name"] = "My Application"
        IAM["version"] =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        IAM["vendor"] = "My Vendor"
        IAM["date"] = Date().time.toString()
        IAM["support-email"] = MyApplication.accountLiveData.value?.email.orEmpty()
        IAM["os"] = System.getProperty("os.name") ?: ""
        IAM["os-version"] = System.getProperty("os.version") ?: ""
        IAM["client-type"] = "desktop"
        IAM["locale"] = Locale.getDefault().toString()

        // 创建Store对象
        val store = if (emailAccount.endsWith("@163.com") || emailAccount.endsWith("@126.com")) {
            val store = session.getStore("imap") as IMAPStore
            store.connect(emailAccount, emailPassword)

            store.id(IAM) // 发送id命令发送客户端标识
            store
        } else {
            // 非163/126域名，使用标准方式连接
            val store = session.getStore("imap")
            store.connect()
            store
        }

        // 获取已删除邮件文件夹
        val folderDeleted = store.getFolder(getDeletedFolderName(emailAccount))
        // 使用use自动关闭文件夹，自动在finally块中调用close
        // store.use then closes the store connection on every path.
        store.use { folderDeleted.use { deletedFolder ->
            // 打开文件夹
            deletedFolder?.open(Folder.READ_WRITE)
            // 在已删除文件夹中永久删除这些邮件
            // 使用Flags.Flag.DELETED标志永久删除邮件
            selectedMessages.forEach { item ->
                if (item.message != null) {
                    val msg = deletedFolder?.getMessage(item.message!!.messageNumber)
                    // Setting the flag only marks the message; nothing is removed until the
                    // expunge below.
                    msg?.setFlag(Flags.Flag.DELETED, true)
                }
            }
            //执行操作
            deletedFolder?.expunge()
        } }

    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.error("永久删除邮件失败==>>" + e.message)
        // Rethrown so the launcher's onError (PermanentDeleteLauncher) reports the failure.
        throw e
    }
}
