/*
 * Deletes the selected mails of the current list by moving them on the IMAP server: each is copied
 * into the account's deleted folder and flagged DELETED in its source folder, which is then
 * expunged. invoke starts the work through the view model's launch and attaches two callbacks:
 * onSuccess hides the loading indicator, shows a toast, posts a DeleteDataEvent and finishes the
 * activity, while onError hides the indicator and shows a failure toast. The source folder depends
 * on viewModel.type, and the account is read from MyApplication.accountLiveData when the work
 * runs.
 */
package com.bravilin.evnovel.module.home_page.select

import com.evnovel.module.home_page.CredentialAuthenticator
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.data.event.DeleteDataEvent
import com.bravilin.evnovel.util.getDeletedFolderName
import com.bravilin.evnovel.util.getDraftsFolderName
import com.bravilin.evnovel.util.getSentFolderName
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Session
import org.greenrobot.eventbus.EventBus
import logging.AppLogger
import toast.ToastHelper

/** 删除动作：从邮箱中删除选中的邮件并通知 UI 更新 */
class DeleteActionLauncher(
    private val fragment: SelectListFragment
) : Function0<Unit> {

    /**
     * As a Function0<Unit>, an instance can be passed wherever a () -> Unit action is expected;
     * calling it sets up the launch and both callbacks.
     */
    override fun invoke() {
        // Every Exception in this block is logged and rethrown, so onError reports a failed deletion.
        val launcher = fragment.viewModel.launch {
            // Both callbacks below call hideLoading to clear this indicator.
            fragment.viewModel.showLoading("正在删除...")

            // 获取选中的邮件
            val selectedMessages = fragment.viewModel.dataList.filter { it.mSelect.get() }

            val context = fragment.viewModel.context

            try {
                // An empty selection returns before any account lookup or server connection,
                // without throwing.
                if (selectedMessages.isEmpty()) {
                    AppLogger.warn("没有需要删除的邮件")
                    return@launch
                }

                // 从账户LiveData中获取邮箱信息
                val account = MyApplication.accountLiveData.value!!
                // Either !! throws NullPointerException when no account is loaded or its email is
                // null; the catch below logs and rethrows it like any other failure.
                val emailAccount = account.email!!
                if (emailAccount.isEmpty()) {
                    AppLogger.warn("无法确定邮件账户")
                    throw IllegalStateException("无法确定邮件账户")
                }
                // The authorization code serves as the password for both the authenticator and the
                // explicit connect call.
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

                // These identification fields are sent only on the explicit-connect branch below;
                // date holds the current time in milliseconds since the epoch, as a decimal
                // string.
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

                //获取要删除邮件所在的文件夹
                val folderName = when (fragment.viewModel.type) {
                    2 -> {
                        getSentFolderName(emailAccount)
                    } // 已发送文件夹
                    3 -> {
                        getDraftsFolderName(emailAccount)
                    } // 草稿文件夹
                    else -> {
                        "INBOX"
                    }
                }


                // Closing the store on every path also closes the folders opened below.
                store.use {
                    // 获取文件夹
                    val folder = store.getFolder(folderName)
                    // READ_WRITE is needed to set the DELETED flag and to expunge in this folder.
                    folder?.open(Folder.READ_WRITE)
                    // 获取已删除邮件文件夹
                    val folderDeleted = store.getFolder(getDeletedFolderName(emailAccount))
                    folderDeleted?.open(Folder.READ_WRITE)
                    // 删除选中的邮件
                    selectedMessages.forEach { mail ->
                        if (mail.message != null) {
                            // 获取要复制的邮件消息
                            val messageToCopy = folder?.getMessage(mail.message!!.messageNumber)
                            if (messageToCopy != null) {
                                // 复制邮件到已删除文件夹
                                folder.copyMessages(arrayOf(messageToCopy), folderDeleted)
                                //原文件夹的邮件打删除标记
                                messageToCopy.setFlag(Flags.Flag.DELETED, true)
                            }
                        }
                    }
                    //执行操作
                    folder?.expunge()

                    // 关闭文件夹 (store.use then closes the store connection)
                    folderDeleted?.close(false) // 关闭已删除文件夹
                    folder?.close(true) // 关闭原文件夹并清除已标记删除的邮件
                }

            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("删除邮件失败==>>" + e.message)
                // Rethrown so the launcher's onError (the failure toast) reports the failure.
                throw e
            }
        }

        // The event carries the list type, so subscribers can refresh the matching list.
        launcher.onSuccess {
            //操作成功
            fragment. viewModel.hideLoading()
            ToastHelper.show(fragment, "删除成功")
            //通知刷新数据
            EventBus.getDefault().post(DeleteDataEvent(fragment.viewModel.type))
            fragment.activity?.finish()
        }
        launcher.onError {
            //操作失败
            fragment. viewModel.hideLoading()
            ToastHelper.show(fragment, "删除失败")
        }
    }
}
