/*
 * Shows the current mailbox's messages as the home list and runs the mail actions on it:
 * selection, starring, opening, marking read, deleting and restoring from the trash. The rows live
 * in HomePageViewModel.dataList. The fragment pushes copies of that list into the page adapter,
 * either in refresh() when the view model calls back through RefreshListener, or directly after
 * filtering or restoring. Account changes from accountLiveData and EventBus events reload the list
 * or redraw the avatar, so the register in initView must stay paired with the unregister in
 * onDestroyView. Slow work runs in viewModel.launch jobs, whose onSuccess and onError callbacks
 * update the screen.
 */
package com.evnovel.module.home_page

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.util.ActivityRouter
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.adapter.BindingAdapters
import com.bravilin.evnovel.data.adapter.showConfirmDialog
import com.bravilin.evnovel.data.adapter.showMailBoxListDialog
import com.bravilin.evnovel.data.adapter.showThreeOptionDialog
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.data.common.TransitList
import com.bravilin.evnovel.data.event.DeleteDataEvent
import com.bravilin.evnovel.data.event.RefreshDataEvent
import com.bravilin.evnovel.databinding.FragmentHomePageBinding
import com.bravilin.evnovel.module.home_page.write.WriteFragment
import com.bravilin.evnovel.module.home_page.search.SearchFragment
import com.bravilin.evnovel.module.base.MYBaseListFragment
import com.bravilin.evnovel.util.FindCurrentAccountTask
import com.bravilin.evnovel.util.getDeletedFolderName
import com.bravilin.evnovel.util.getDraftsFolderName
import com.bravilin.evnovel.util.getSentFolderName
import com.bravilin.evnovel.util.showInterstitialAd
import com.sun.mail.imap.IMAPStore
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel
import toast.ToastHelper
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.Store

class HomePageFragment :
    MYBaseListFragment<FragmentHomePageBinding, HomePageViewModel, MessageBean>(), HomePageViewModel.RefreshListener {

    /**
     * True while the 未读 tab is active. The two tab handlers call toggleUnreadFilter only when the
     * tapped tab is not the current one, so this flag always matches the visible underline.
     */
    private var showUnreadOnly = false

    /**
     * A long press puts the whole list into select mode: every row is unticked and shows its
     * checkbox, and returning true consumes the event. The pressed row itself is not ticked.
     */
    override fun onItemLongClick(itemView: View, view: View, t: MessageBean): Boolean {
        for (item in viewModel.dataList) {
            item.mSelect.set(false)
            viewModel.isSelectMode.value = true
            item.mIsShowSelect.set(viewModel.isSelectMode.value!!)
        }
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Lets the view model call refresh() once it has loaded data.
        viewModel.refreshListener = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // Registered here and unregistered in onDestroyView, so deleteDataEvent and refreshData
        // are delivered only while the view exists.
        EventBus.getDefault().register(this)
        mViewBinding.mineAttachLayout.post(MineAttachLayoutRunnable(this))
        // The avatar opens the account drop-down (pick, add or delete a mailbox), the current one marked.
        mViewBinding.ivMenu.setOnClickListener {
            MyApplication.mailAccounts.forEach { it.isSelected.set(it.email == MyApplication.accountLiveData.value?.email) }
            // The dialog gets one action object for each choice (add, delete or select a mailbox),
            // and a shared no-op for the remaining slot.
            showMailBoxListDialog(mViewBinding.toolBar, requireActivity(), MyApplication.mailAccounts, OpenAddMailAction(this),
                NoOpListener.instance, DeleteMailAccountClickHandler(this), SelectMailAccountAction(this))
        }
        viewModel.launch(LoadMailAccountsCoroutine(this)).also { job ->
            job.onError(LogFetchFailureHandler())
            job.onSuccess(LogFetchSuccessHandler(this))
        }
        // 写邮件: a new mail (type 0) on the write page
        mViewBinding.root.findViewById<View>(com.bravilin.evnovel.R.id.tvWrite).setOnClickListener {
            ActivityRouter(this).putExtra("type", WriteFragment.DEFAULT_TYPE).startActivity(WriteFragment::class.java)
        }
        // 搜索: the search page searches the mails loaded here, handed over in TransitList
        mViewBinding.root.findViewById<View>(com.bravilin.evnovel.R.id.tvSearch).setOnClickListener {
            // Cleared first, so the search page never sees mails left over from an earlier
            // hand-over.
            TransitList.list.clear()
            TransitList.list.addAll(viewModel.dataList)
            ActivityRouter(this).startActivity(SearchFragment::class.java)
        }
        // The folder title opens the drawer (MineFragment: folders, mailboxes, the rest); only code opens it
        mViewBinding.tvTitle.setOnClickListener { mViewBinding.drawer.openDrawer(GravityCompat.START) }
        // 全部已读 marks the unread rows read; the tabs 全部 / 未读 switch the unread filter
        mViewBinding.tvRedAll.setOnClickListener { markMessagesRead(ArrayList(viewModel.dataList.filter { !it.mIsRead.get() })) }
        (mViewBinding.viewLine2.parent as View).setOnClickListener { if (showUnreadOnly) toggleUnreadFilter() }
        (mViewBinding.viewLine3.parent as View).setOnClickListener { if (!showUnreadOnly) toggleUnreadFilter() }
        // 显示插屏广告
        showInterstitialAd("ad_position_inter_home") {}
        // Fires with the current value when observing starts and again on every account switch. A
        // null account falls back to the app icon, and every change reloads the list for the new
        // mailbox.
        MyApplication.accountLiveData.observe(this) { account ->
            if (account != null) {
                BindingAdapters.loadEmailAvatarFromAddress(mViewBinding.ivMenu, account.email)
            } else {
                mViewBinding.ivMenu.setImageResource(com.bravilin.evnovel.R.mipmap.app_name)
            }
            mViewBinding.currentMailAccount = account?.email
            viewModel.reloadData()
        }
    }

    /**
     * With load-more off, each reloadData replaces the whole list instead of appending pages.
     */
    override fun isLoadMoreEnabled(): Boolean = false

    override val viewModel: HomePageViewModel by viewModel()

    /**
     * Rows use item_mail. Every submitList in this class passes a new list rather than dataList
     * itself.
     */
    override val pageAdapter = createPageAdapter<MessageBean>(com.bravilin.evnovel.R.layout.item_mail)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDataEvent(event: DeleteDataEvent) {
        // 处理删除事件
        viewModel.mailFilterType.value = event.type
        // The drawer posts the chosen folder type, which becomes mailFilterType for the next load
        // and sets the title. For example, type 4 shows 回收站, and any type outside 1 to 5 leaves
        // the title blank.
        mViewBinding.tvTitle.text = when (event.type) {
            1 -> "收件箱"
            2 -> "已发送"
            3 -> "草稿箱"
            4 -> "回收站"
            5 -> "我的收藏"

            else -> ""
        }
        viewModel.reloadData()
    }

    /**
     * Submits a copy of dataList, and the extra notifyDataSetChanged redraws every row even when
     * the new list compares equal to the last one.
     */
    override fun refresh() {
        (mViewBinding.recyclerView.adapter as CommonAdapter<MessageBean>).submitList(ArrayList(viewModel.dataList))
        (mViewBinding.recyclerView.adapter as CommonAdapter<MessageBean>).notifyDataSetChanged()
    }

    // 切换只显示未读邮件
    fun toggleUnreadFilter() {
        showUnreadOnly = !showUnreadOnly
        mViewBinding.viewLine2.visibility = if (showUnreadOnly) View.INVISIBLE else View.VISIBLE
        mViewBinding.viewLine3.visibility = if (showUnreadOnly) View.VISIBLE else View.INVISIBLE
        if (showUnreadOnly) {
            // Keeps the rows whose read flag differs from true, that is, the unread ones. With
            // three mails of which one is unread, only that one is shown; dataList is untouched,
            // so switching back shows all three again.
            val list = viewModel.dataList.filter { it.mIsRead.get() != showUnreadOnly }
            (mViewBinding.recyclerView.adapter as CommonAdapter<MessageBean>).submitList(list)
        } else {
            (mViewBinding.recyclerView.adapter as CommonAdapter<MessageBean>).submitList(ArrayList(viewModel.dataList))
        }
    }

    // 刷新界面显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: RefreshDataEvent) {
        // Looks up the current account again only to redraw the avatar; the list is not reloaded
        // here.
        lifecycleScope.launch {
            FindCurrentAccountTask { mailAccount ->
                if (mailAccount != null) {
                    BindingAdapters.loadEmailAvatarFromAddress(mViewBinding.ivMenu, mailAccount.email)
                } else {
                    mViewBinding.ivMenu.setImageResource(com.bravilin.evnovel.R.mipmap.app_name)
                }
            }.run()
        }
    }

    override fun onItemClick(
        itemView: View,
        view: View,
        t: MessageBean
    ) {
        // In select mode a tap toggles the row, and the ticked rows are recounted into
        // currentPage. Ticking two of five rows sets it to 2, and moveSelectedToFolder sets it
        // back to 0 after a restore.
        if (viewModel.isSelectMode.value == true) {
            t.mSelect.set(!t.mSelect.get())
            var i = 0
            for (item in viewModel.dataList) {
                if (item.mSelect.get()) i += 1
            }
            viewModel.currentPage.value = i
        } else when (view.id) {
            // Outside select mode, the star icon toggles the star. Any other tap first runs
            // SetCurrentMessageCoroutine and opens the detail only if that job succeeds.
            com.bravilin.evnovel.R.id.emailCollect -> {
                viewModel.launch { ToggleStarCoroutine(this@HomePageFragment, t).run() }
            }
            else -> {
                viewModel.launch { SetCurrentMessageCoroutine(t).run() }.also { job ->
                    job.onSuccess { OpenMailDetailCoroutine(this@HomePageFragment, t).run() }
                    job.onError { LogDetailErrorCoroutine().run(it) }
                }
            }
        }
    }

    override fun createPageConfig() = super.createPageConfig().apply {
        contentLayoutId = com.bravilin.evnovel.R.layout.fragment_home_page
    }

    /**
     * 逐封标记邮件为已读，全部完成后将未读数置为 0。
     * @param messageBeans 包含要标记为已读的邮件对象的列表。
     */
    fun markMessagesRead(messageBeans: ArrayList<MessageBean>) {
        // Marks one message per round. The markAsRead callback ticks the matching row in dataList,
        // drops the head of the list and calls this method again, so the requests go out one after
        // another, never in parallel. The chain goes on only while the head's id is found in
        // dataList, and the unread count is posted as 0 only once the list is empty; three unread
        // mails take three rounds and then post 0. The argument is consumed, which is why callers
        // pass a fresh ArrayList.
        if (messageBeans.isNotEmpty()) {
            viewModel.launch {
                viewModel.markAsRead(messageBeans[0]) {
                    for (item in viewModel.dataList) {
                        if (item.id == messageBeans[0].id) {
                            item.mIsRead.set(true)
                            messageBeans.removeAt(0)
                            markMessagesRead(messageBeans)
                            break
                        }
                    }
                }
            }
        } else {
            viewModel.unreadCount.postValue(0)
        }
    }


    // 把选中的邮件从已删除文件夹恢复到对应的文件夹
    fun moveSelectedToFolder(where: Int) {
        // Restores the ticked mails from the trash over a new IMAP connection, all inside one
        // view-model job; the screen is updated only in the onSuccess and onError callbacks below.
        viewModel.launch {
            viewModel.showLoading("正在恢复...")
            // The selection is captured once, before any network work starts.
            val selectedEmails = viewModel.dataList.filter { it.mSelect.get() }
            val ctx = viewModel.context
            var store: Store? = null
            try {
                // An empty selection returns early without throwing, so the job still ends in
                // onSuccess.
                if (selectedEmails.isEmpty()) {
                    AppLogger.warn("没有需要恢复的邮件")
                    return@launch
                }
                // 获取当前邮箱地址
                val mailAddress = MyApplication.accountLiveData.value!!.email!!
                if (mailAddress.isEmpty()) {
                    AppLogger.warn("无法确定邮件账户")
                    return@launch
                }
                // 获取授权码
                val password = MyApplication.accountLiveData.value!!.authorizationCode
                // Host and port of the receiving server come from the mailbox table in
                // CommonConstant, looked up by the address.
                val mailBoxModels = CommonConstant.getMailBoxInfo(mailAddress)
                val imapHost: String = mailBoxModels.receivingAddress
                val imapPort: String = mailBoxModels.receivingport
                // IMAP over SSL: the SSL socket factory on the same port makes the connection
                // encrypted from the first byte, and the server's certificate name is checked
                // against the host.
                val props = Properties().apply {
                    setProperty("mail.imap.host", imapHost)
                    setProperty("mail.imap.port", imapPort)
                    setProperty("mail.imap.socketFactory.port", imapPort)
                    setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
                    setProperty("mail.imap.ssl.checkserveridentity", "true")
                    setProperty("mail.imap.auth", "true")
                }

                // 创建邮件会话
                val session = Session.getInstance(props, RestoreMailAuthenticator(mailAddress, password))
                // Client identification for the IMAP ID command. It is built for every account but
                // sent only in the branch for the two listed domains.
                val IMID = HashMap<String, String?>()
                IMID["name"] = "My Application"
                // 获取当前应用的包信息
                val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                IMID["version"] = packageInfo.versionName
                IMID["vendor"] = "My Vendor"
                // 获取当前时间作为日期
                IMID["date"] = Date().time.toString()
                // 填写支持邮箱地址
                IMID["support-email"] = MyApplication.accountLiveData.value?.email ?: ""
                // 获取操作系统信息
                IMID["os"] = System.getProperty("os.name") ?: ""
                IMID["os-version"] = System.getProperty("os.version") ?: ""
                // 假设客户端类型为 desktop
                IMID["client-type"] = "desktop"
                // 获取系统默认语言环境
                IMID["locale"] = Locale.getDefault().toString()
                // 创建邮件存储
                if (mailAddress.contains("@163.com") || mailAddress.contains("@126.com")) {
                    // For these two domains the login passes the address and authorization code
                    // directly and then sends ID. Other accounts call connect() with no arguments
                    // and rely on the session's RestoreMailAuthenticator.
                    val IMAPS: IMAPStore = session.getStore("imap") as IMAPStore
                    store = IMAPS
                    store.connect(mailAddress, password)
                    IMAPS.id(IMID)
                } else {
                    store = session.getStore("imap")
                    store.connect()
                }

                // 打开已删除邮件文件夹
                val deletedFolder = store.getFolder(getDeletedFolderName(mailAddress))
                deletedFolder.use {
                    deletedFolder?.open(Folder.READ_WRITE)

                    // 根据传入的文件夹类型选择目标文件夹
                    val targetFolderName: String = when (where) {
                        // where picks the target folder: 2 restores to sent, 3 to drafts, and any
                        // other value, including 1, to INBOX.
                        2 -> getSentFolderName(mailAddress)
                        3 -> getDraftsFolderName(mailAddress)

                        else -> "INBOX" // 默认放入收件箱
                    }
                    val targetFolder = store.getFolder(targetFolderName)
                    targetFolder.use {
                        targetFolder?.open(Folder.READ_WRITE)

                        //找到删除文件夹中所选中的邮件。将这些邮件从删除文件夹复制到目标文件夹，并将原邮件标记为已删除。这样，选中的邮件就从删除文件夹移动到了目标文件夹。
                        for (email: MessageBean in selectedEmails) {
                            if (email.message != null) {
                                // The bean's stored messageNumber is reused as the index into the
                                // freshly opened trash folder. Beans without a message are
                                // skipped; the others are copied, flagged DELETED, and removed by
                                // the expunge after the loop.
                                val message: Message? = deletedFolder?.getMessage((email.message)!!.messageNumber)
                                if (message != null) {
                                    // 将获取到的邮件拷贝到目标文件夹中
                                    deletedFolder.copyMessages(arrayOf(message), targetFolder)
                                    // 标记原邮件为删除状态
                                    message.setFlag(Flags.Flag.DELETED, true)
                                }
                            }
                        }

                        // 移除已删除文件夹中标记为删除的邮件
                        deletedFolder?.expunge()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("恢复邮件失败==>>${e.message}")
                // Rethrown so onError reports the failure and keeps the selected mails listed.
                throw e
            } finally {
                // Runs on every exit, including the early returns, where store is still null.
                store?.close()
            }
        }.also { job ->
            job.onSuccess {
                // Drops the restored rows locally instead of reloading. With five rows of which
                // two are ticked, three remain and the selection count goes back to 0. The folder
                // is reloaded from the server only when nothing remains.
                viewModel.hideLoading()
                ToastHelper.show(this@HomePageFragment, "恢复成功")
                val remainingEmails = viewModel.dataList.filter { it.mSelect.get() == false }
                viewModel.dataList.clear()
                viewModel.dataList.addAll(remainingEmails)
                pageAdapter.submitList(ArrayList(viewModel.dataList))
                viewModel.currentPage.value = 0
                if (remainingEmails.isEmpty()) {
                    viewModel.reloadData()
                }
            }
            job.onError {
                viewModel.hideLoading()
                ToastHelper.show(this@HomePageFragment, "恢复失败")
            }
        }
    }

    // The select bar (FragmentHomePageBindingImpl): 删除 moves the selected mails to the deleted folder
    fun onClickDelete() {
        // The confirm handler starts deleteSelectedEmails; success refreshes the list and failure
        // goes to deleteFailureHandler.
        showConfirmDialog(requireActivity(), "是否删除选中邮件？", NoOpHandler.instance, {
            viewModel.launch { deleteSelectedEmails() }.also { job ->
                job.onSuccess { refreshAfterDelete() }
                job.onError { deleteFailureHandler(it) }
            }
        }, true)
    }

    // 彻底删除 (in the trash) expunges them from the deleted folder
    fun onClickDeleteForever() {
        // Only the confirm action does any work; the other button does nothing.
        showConfirmDialog(requireActivity(), "是否永久删除选中邮件？", NoOpAction.instance, ConfirmPermanentDeleteAction(this), true)
    }

    // 恢复 (in the trash) moves them to the inbox, sent or drafts, behind the reward ad
    fun onClickRecover() {
        showThreeOptionDialog(requireActivity(), RestoreToInboxAction(this), RestoreToSentAction(this), RestoreToDraftsAction(this))
    }

    /**
     * Pairs with the register in initView, so no events reach a fragment whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }



    companion object {
        /**
         * Type 0 falls outside the 1 to 5 handled by deleteDataEvent, so it would set a blank
         * title.
         */
        const val NO_TYPE = 0
    }
}
