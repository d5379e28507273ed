/*
 * Lists mail items, each with its own selection flag, and moves the selected ones out of the
 * account's deleted folder over IMAP. Item clicks flip a bean's mSelect and call
 * updateSelectAllState, which writes the count and select-all state into the view model's LiveData
 * and relabels the select-all text. moveSelectedMessages runs inside the view model's launch: it
 * connects with the stored email and authorization code, copies each selected message to the
 * chosen folder, flags the originals deleted and expunges them. The job's callbacks then report
 * the outcome.
 */
package com.bravilin.evnovel.module.home_page.select

import com.evnovel.module.home_page.CredentialAuthenticator
import android.content.Context
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.data.event.DeleteDataEvent
import com.bravilin.evnovel.databinding.FragmentSelectListBinding
import com.bravilin.evnovel.module.base.MYBaseListFragment
import com.bravilin.evnovel.util.getDeletedFolderName
import com.bravilin.evnovel.util.getDraftsFolderName
import com.bravilin.evnovel.util.getSentFolderName
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.Locale
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import org.koin.android.viewmodel.ext.android.viewModel
import page.config.PageConfig
import org.koin.core.parameter.parametersOf

class SelectListFragment : MYBaseListFragment<FragmentSelectListBinding, SelectListViewModel, MessageBean>() {


    /**
     * Koin passes the fragment's arguments Bundle to the view model's constructor, where its
     * "type" entry sets the mail type being shown.
     */
    override val viewModel: SelectListViewModel by viewModel {
        parametersOf(arguments)
    }
    override val pageAdapter = createPageAdapter(R.layout.item_select)


    /**
     * The list is loaded once, in initView, so pull-to-refresh is off.
     */
    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    override fun createPageConfig(): PageConfig {
        return super.createPageConfig().apply {
            contentLayoutId = R.layout.fragment_select_list
        }
    }

    /**
     * Flips the tapped bean's own flag, then recounts; tapping the last unselected row of three
     * makes the count 3 and sets selectAll to true.
     */
    override fun onItemClick(itemView: View, view: View, t: MessageBean) {
        t.mSelect.set(!t.mSelect.get())
        updateSelectAllState()

    }

    /**
     * Binds this fragment as page and the view model for the layout, tied to the view lifecycle,
     * then starts the single load.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@SelectListFragment
            viewModel = this@SelectListFragment.viewModel
        }
        viewModel.reloadData()




    }

    fun onBackClick() {
        activity?.finish()
    }

    /**
     * Derives the selection state from the adapter's current rows: count the flagged beans,
     * publish the count, and set selectAll to true only when every row is flagged.
     */
    fun updateSelectAllState() {
        val adapter = mViewBinding.recyclerView.adapter as CommonAdapter<MessageBean>
        val currentList = adapter.currentList
        var selectedCount = 0
        currentList.forEach {
            if (it.mSelect.get()) {
                selectedCount += 1
            }
        }
        viewModel.selectedCount.value = selectedCount
        val count1 = viewModel.selectedCount.value
        val count2 = currentList.size

        // With three rows, 3 selected gives the deselect-all label and selectAll true, while 0 or
        // 2 selected give the select-all label and false; an empty list has 0 equal to 0, so it
        // takes this first branch.
        if (count1 == count2) {
            mViewBinding.tvChooseAll.text = "取消全选"
            if (viewModel.selectAll.value == false) {
                viewModel.selectAll.value = true
            }
        } else if (count1 == 0) {
            mViewBinding.tvChooseAll.text = "全选"

            if (viewModel.selectAll.value == true) {
                viewModel.selectAll.value = false
            }
        } else {
            mViewBinding.tvChooseAll.text = "全选"
            if (viewModel.selectAll.value == true) {
                viewModel.selectAll.value = false
            }
        }
    }

    /**
     * Moves the selected messages out of the deleted folder into a target chosen by where: 2 for
     * sent, 3 for drafts, and any other value for INBOX, so moveSelectedMessages(1) restores to
     * the inbox.
     */
    fun moveSelectedMessages(where: Int) {
        val job = viewModel.launch {
            viewModel.showLoading("正在恢复...")

            // Selection is read from viewModel.dataList, not from the adapter list that
            // updateSelectAllState counts, so the flags on these beans decide which messages move.
            val checkedItems: List<MessageBean> =
                viewModel.dataList
                    .filter { it.mSelect.get() }

            val context: Context = viewModel.context

            try {
                //未选择邮件
                if (checkedItems.isNullOrEmpty()) {
                    logging.AppLogger.warn("没有需要恢复的邮件")
                    return@launch
                }

                // These !! throw when no account or email is loaded, and the catch below logs
                // and rethrows that.
                val mEmail = MyApplication.accountLiveData.value!!.email!!
                if (mEmail.isEmpty()) {
                    logging.AppLogger.warn("无法确定邮件账户")
                    throw IllegalStateException("无法确定邮件账户")
                }
                val authorizationCode = MyApplication.accountLiveData.value!!.authorizationCode
                // The account's email picks the mailbox settings whose receiving host and port
                // feed the IMAP properties below.
                val mailBoxInfo = CommonConstant.getMailBoxInfo(mEmail)

                val properties = Properties().apply {
                    // 设置IMAP收件服务器地址
                    setProperty("mail.imap.host", mailBoxInfo.receivingAddress)
                    // 设置IMAP收件服务器端口
                    setProperty("mail.imap.port", mailBoxInfo.receivingport)

                    // 设置IMAP使用SSL连接
                    setProperty("mail.imap.socketFactory.port", mailBoxInfo.receivingport)
                    // 设置IMAP使用SSL连接
                    setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
                    // Makes the SSL handshake check that the server's certificate matches the
                    // configured host name.
                    setProperty("mail.imap.ssl.checkserveridentity", "true")
                    // 启用IMAP的用户验证
                    setProperty("mail.imap.auth", "true")
                }

                // The authenticator receives the account email and authorization code; the
                // no-argument connect() below relies on it.
                val session = Session.getInstance(
                    properties,
                    CredentialAuthenticator(
                        mEmail,
                        authorizationCode
                    )

                )

                // These client details are built for every account but are only sent, through the
                // IMAP ID command, on the 163 and 126 branch.
                val id = HashMap<String, String>()

                id["name"] = "My Application"

                id["version"] = context.packageManager.getPackageInfo(context.packageName, 0).versionName

                id["vendor"] = "My Vendor" // 替换为供应商名称

                id["date"] = Date().time.toString() // 生成时间戳的字符串表示
                id["support-email"] = MyApplication.accountLiveData.value?.email ?: ""

                id["os"] = System.getProperty("os.name") ?: "" // 获取操作系统名称


                id["os-version"] = System.getProperty("os.version") ?: "" // 获取操作系统版本

                id["client-type"] = "desktop"

                id["locale"] = Locale.getDefault().toString() // 获取本地化地区代码

                // 163、126邮箱登录后发送客户端ID信息
                var store =
                    if (mEmail.contains("@163.com") || mEmail.contains("@126.com")) {
                        (session.getStore("imap") as IMAPStore).run {
                            // run returns this, the connected IMAPStore, so both branches yield a
                            // connected store.
                            connect(mEmail, authorizationCode)
                            id(id)
                            this
                        }
                    } else {
                        // Other accounts connect with no arguments, taking host and port from the
                        // properties and the user name and password from the session's
                        // authenticator.
                        session.getStore("imap").apply { connect() }
                    }
                val deletedFolder = store.getFolder(getDeletedFolderName(mEmail))
                // store.use closes the store connection on every path, after the folders.
                store.use { deletedFolder.use {
                    // Read-write mode is needed for the DELETED flags and the expunge below.
                    deletedFolder.takeIf { store != null }?.open(Folder.READ_WRITE)

                    when (where) {
                        2 -> {
                            store.getFolder(getSentFolderName(mEmail)).use { targetFolder ->
                                targetFolder?.open(Folder.READ_WRITE)

                                // Each bean's message number is looked up again in the newly
                                // opened deleted folder, so it must be that message's number in
                                // this folder; beans without a message are skipped.
                                checkedItems.forEach {
                                    if (it.message != null) {
                                        var message: Message? = null
                                        deletedFolder.takeIf { store != null }?.apply {
                                            message = getMessage(it.message!!.messageNumber)

                                        }
                                        // Each message is copied before its original is flagged,
                                        // so a failed copy throws before that original is marked
                                        // for removal.
                                        message?.let { it ->
                                            deletedFolder.copyMessages(arrayOf(it), targetFolder)
                                            it.setFlag(Flags.Flag.DELETED, true)
                                        }
                                    }

                                }
                                // Expunging once, after the loop, keeps message numbers stable
                                // while getMessage runs, because expunge renumbers the messages
                                // that remain.
                                deletedFolder?.expunge()
                            }
                        }

                        3 -> {
                            store.getFolder(getDraftsFolderName(mEmail)).use { targetFolder ->
                                targetFolder?.open(Folder.READ_WRITE)

                                checkedItems.forEach {
                                    if (it.message != null) {
                                        var message: Message? = null
                                        deletedFolder.takeIf { store != null }?.apply {
                                            message = getMessage(it.message!!.messageNumber)

                                        }
                                        message?.let { it ->
                                            deletedFolder.copyMessages(arrayOf(it), targetFolder)
                                            it.setFlag(Flags.Flag.DELETED, true)
                                        }
                                    }
                                }

                                deletedFolder?.expunge()
                            }
                        }

                        else -> {
                            store.getFolder("INBOX").use { targetFolder ->
                                targetFolder?.open(Folder.READ_WRITE)

                                checkedItems.forEach {
                                    if (it.message != null) {
                                        var message: Message? = null
                                        deletedFolder.takeIf { store != null }?.apply {
                                            message = getMessage(it.message!!.messageNumber)

                                        }
                                        message?.let { it ->
                                            deletedFolder.copyMessages(arrayOf(it), targetFolder)
                                            it.setFlag(Flags.Flag.DELETED, true)
                                        }
                                    }

                                }

                                deletedFolder?.expunge()
                            }
                        }
                    }
                } }
            } catch (e: Exception) {
                e.printStackTrace()
                logging.AppLogger.error("恢复邮件失败==>>${e.message}")
                // Rethrown so job.onError below reports the failure.
                throw e
            }
        }
        // On success, hides the loading view, shows a toast, posts a DeleteDataEvent carrying the
        // current type on the default EventBus, and closes the activity.
        job.onSuccess {
            viewModel.hideLoading()
            toast.ToastHelper.show(this@SelectListFragment, "恢复成功")
            org.greenrobot.eventbus.EventBus.getDefault().post(DeleteDataEvent(viewModel.type))
            activity?.finish()
        }
        // On failure, only the loading view and a toast change; the screen stays open with the
        // selection intact.
        job.onError {
            viewModel.hideLoading()
            toast.ToastHelper.show(this@SelectListFragment, "恢复失败")
        }
    }


}
