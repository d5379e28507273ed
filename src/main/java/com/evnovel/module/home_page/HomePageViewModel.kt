/*
 * Loads the current account's mails over IMAP into the home list and handles list selection,
 * deletion and per-mail flag changes. loadList reads MyApplication.accountLiveData and picks a
 * source by mailFilterType: 1 reads the Inbox folder directly, and 2 to 5 collect the flows of
 * SentMessagesFlow, LoadDraftMessages, TrashMessagesFlow and loadFavoriteMessages. It then sorts
 * the mails newest first and publishes the unread count. markAsRead and toggleFlagged each open
 * their own IMAP connection, reopen the folder the bean's message came from and find the mail
 * again by its message number, so they need beans built by a load. EventBus delivers delete and
 * refresh events on the main thread from creation until onCleared unregisters.
 */
package com.evnovel.module.home_page

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.data.db.MADataBase
import com.bravilin.evnovel.data.event.DeleteDataEvent
import com.bravilin.evnovel.data.event.RefreshDataEvent
import com.bravilin.evnovel.module.base.MYBaseListViewModel
import com.bravilin.evnovel.util.buildMessageBean
import com.bravilin.evnovel.util.normalizeEmail
import com.sun.mail.imap.IMAPStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.MessagingException
import javax.mail.Session
import javax.mail.Store

class HomePageViewModel(app: Application) : MYBaseListViewModel<MessageBean>(app) {
    val selectedCount = MutableLiveData(0)
    val isSelectMode = MutableLiveData(false)
    /**
     * Written by loadList with the number of loaded mails whose mIsRead is false; postValue makes
     * that write allowed from any thread.
     */
    val unreadCount = MutableLiveData(0)
    val prefs: SharedPreferences? = app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
    private val selectedAccount = MutableLiveData<MailAccount?>()
    /**
     * Chooses the source in loadList and starts at 1, the Inbox. Only 1 to 5 are handled; any
     * other value, null included, gives an empty list.
     */
    val mailFilterType = MutableLiveData(1)
    /**
     * Posted true before fetching in loadList and false after sorting and counting.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val currentPage = MutableLiveData(0)
    init {
        prefs?.edit()
    }

    // Registered for its @Subscribe handlers for as long as the view model lives.
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Returns an empty list without touching loading state when there is no account or its id is
     * null. Otherwise it shows the progress message, fetches from the source chosen by
     * mailFilterType, sorts, counts unread mails and resets page state before returning.
     */
    override suspend fun loadList(): List<MessageBean> {
        MyApplication.accountLiveData.value?.let { account ->
            if (account.id == null) {
                return emptyList()
            }
        } ?: return emptyList()
        showLoading("获取邮件中，请稍后...")
        isLoading.postValue(true)
        val messageBeanList = mutableListOf<MessageBean>()
        // Cases 2 to 5 use this captured account, while case 1 rereads accountLiveData; each needs
        // a non-null email and authorizationCode or the !! throws.
        val account = MyApplication.accountLiveData.value ?: MailAccount(null, "", "")

        when (mailFilterType.value) {
            1 -> {
                val inboxList = fetchInboxMessages(
                    MyApplication.accountLiveData.value!!.email!!,
                    MyApplication.accountLiveData.value!!.authorizationCode!!
                )
                messageBeanList.addAll(inboxList)
            }

            2 -> {
                val sentList = collectFlowToList {
                    SentMessagesFlow(account.email!!, account.authorizationCode!!, this@HomePageViewModel)
                }
                messageBeanList.addAll(sentList)
            }

            3 -> {
                val draftList = collectFlowToList {
                    // LoadDraftMessages.run emits into the flow builder's collector, as
                    // loadFavoriteMessages does in case 5, so these mails are gathered only when
                    // collectFlowToList collects the flow.
                    flow<MessageBean> { LoadDraftMessages(account.email!!, account.authorizationCode!!, this@HomePageViewModel).run(this) }
                }
                messageBeanList.addAll(draftList)
            }

            4 -> {
                val trashList = collectFlowToList {
                    TrashMessagesFlow(account.email!!, account.authorizationCode!!, this@HomePageViewModel)
                }
                messageBeanList.addAll(trashList)
            }

            5 -> {
                val favoriteList = collectFlowToList {
                    flow<MessageBean> { loadFavoriteMessages(account.email!!, account.authorizationCode!!, this) }
                }
                messageBeanList.addAll(favoriteList)
            }
        }

        // 按邮件时间倒序排列
        if (messageBeanList.size > 1) {
            messageBeanList.sortWith(EmailTimeComparator())
        }
        // Keeps the mails whose mIsRead is false: three mails with one read give an unreadCount of
        // 2.
        val unread = messageBeanList.filterNot { it.mIsRead.get() }
        unreadCount.postValue(unread.size)
        resetPageState()
        isLoading.postValue(false)
        AppLogger.debug("获取邮件列表成功==>>${messageBeanList.size}")
        // dataList is emptied here; the fetched mails exist only in the returned list.
        dataList.clear()
        return messageBeanList
    }

    override fun onRefreshDone() {

    }

    /**
     * Acts only on events with type 1. Every bean whose mSelect is set is removed from dataList
     * through the iterator, which avoids a ConcurrentModificationException, and refreshListener,
     * if set, is then told to refresh. Nothing here changes the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dataDeleteEvent(event: DeleteDataEvent) {
        if (event.type == 1) {
            val iterator = dataList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.mSelect.get()) {
                    AppLogger.debug("删除邮件==>>${next.mEmailSubject}")
                    iterator.remove()
                }
            }
            if (refreshListener != null) {
                refreshListener!!.refresh()
            }
        }
    }

    /**
     * Opens a fresh IMAP store for the account, reads every message of the Inbox and turns each
     * into a MessageBean with buildMessageBean. The store is closed in finally whether or not the
     * fetch succeeds, and any exception is printed and rethrown to the caller.
     */
    suspend fun fetchInboxMessages(email: String, authorizationCode: String): List<MessageBean> {
        val messageBeanList = mutableListOf<MessageBean>()
        var store: Store? = null

        try {
            // 获取邮箱信息
            val mailBoxInfo =
                CommonConstant.getMailBoxInfo(email)

            // 配置 IMAP 属性
            val properties = Properties().apply {
                put("mail.imap.host", mailBoxInfo.receivingAddress)
                put("mail.imap.port", mailBoxInfo.receivingport)
                put("mail.imap.socketFactory.port", mailBoxInfo.receivingport)
                // All traffic goes through an SSL socket on the account's receiving port, and the
                // server certificate's host name is checked against mail.imap.host.
                put("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
                put("mail.imap.ssl.checkserveridentity", "true")
                put("mail.imap.auth", "true")
                // Reading the bodies for the list leaves the mails unread on the server.
                put("mail.imap.peek", "true")
            }

            val authenticator =
                InboxFolderAuthenticator(email, authorizationCode)

            // 创建 Session
            val session = Session.getInstance(properties, authenticator)

            // 为163邮箱设置额外的ID信息
            val imapParams = HashMap<String, String>()
            // These entries are sent only in the 163.com and 126.com branch below, through
            // IMAPStore.id; other providers never receive them.
            imapParams["name"] = "My Application"
            imapParams["version"] =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName // 应用版本号
            imapParams["vendor"] = "My Vendor"
            // Milliseconds since the epoch at the moment of the fetch.
            imapParams["date"] = Date().time.toString()
            imapParams["support-email"] =
                MyApplication.accountLiveData.value?.email ?: ""
            imapParams["os"] = System.getProperty("os.name") ?: ""
            imapParams["os-version"] = System.getProperty("os.version") ?: ""
            imapParams["client-type"] = "desktop"
            imapParams["locale"] = Locale.getDefault().toString()

            // 连接并获取指定类型的 Store
            store = if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
                // For 163.com and 126.com addresses the store connects with the address and
                // authorization code passed explicitly and then sends the ID command. Other
                // addresses call connect() with no arguments, leaving host and login to the
                // session properties and its authenticator.
                val imapst = session.getStore("imap") as IMAPStore
                imapst.connect(email, authorizationCode)
                imapst.id(imapParams)
                imapst
            } else {
                val imapst = session.getStore("imap")
                imapst.connect()
                imapst
            }
            selectedCount.value?.toInt()
            // 标准化邮箱地址
            normalizeEmail(email)
            // 构建消息列表
            var inbox: Folder? = null

            inbox = store.getFolder("Inbox")
            inbox?.open(Folder.READ_WRITE)
            // 逐封构建邮件信息
            val messages = inbox?.messages
            // Every message in the folder is built, with no paging, so the returned list is as
            // long as the Inbox.
            messages?.forEach { message ->
                val data = buildMessageBean(email, message, "收件箱")
                messageBeanList.add(data)
            }

            // 关闭资源

            try {
                // Closing with false does not expunge. An error while closing the folder is only
                // printed, so the built list is still returned.
                inbox?.close(false)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown so a failed fetch reaches the list's onError instead of showing an empty inbox.
            throw e
        } finally {
            // If connect threw, store is still null here and nothing is closed.
            store?.close()
        }
        return messageBeanList
    }

    // 标记邮件为已读
    fun markAsRead(messageBean: MessageBean, function: () -> Unit) {
        val loadAccount =
            MyApplication.accountLiveData.value
        val email = loadAccount?.email ?: ""
        val password = loadAccount?.authorizationCode ?: ""
        var store: Store? = null
        try {
            val mailBoxInfo =
                CommonConstant.getMailBoxInfo(email)

            val properties = Properties()
            properties["mail.imap.host"] = mailBoxInfo.receivingAddress
            properties["mail.imap.port"] = mailBoxInfo.receivingport
            properties["mail.imap.socketFactory.port"] = mailBoxInfo.receivingport
            properties["mail.imap.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
            properties["mail.imap.ssl.checkserveridentity"] = "true"
            properties["mail.imap.auth"] = "true"
            val authenticator =
                MarkReadAuthenticator(email, password)
            val session = Session.getInstance(properties, authenticator)
            val params = HashMap<String, String>()
            params.put("name", "My Application")
            params.put(
                "version",
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            )
            params.put("vendor", "My Vendor")
            params.put("date", Date().time.toString())
            params.put(
                "support-email",
                MyApplication.accountLiveData.value?.email ?: ""
            )
            params.put("os", System.getProperty("os.name") ?: "")
            params.put("os-version", System.getProperty("os.version") ?: "")
            params.put("client-type", "desktop")
            params.put("locale", Locale.getDefault().toString())
            var inbox: Folder?


            if (!email.endsWith("@163.com") && !email.endsWith("@126.com")) {
                store = session.getStore("imap")
                store.connect()
            } else {
                store = session.getStore("imap") as IMAPStore
                store.connect(email, password)
                (store as IMAPStore).id(params)
            }

            normalizeEmail(email)
            // Looks the folder up by the full name of the folder the bean's message came from, so
            // the mark goes to that folder rather than always to the Inbox.
            inbox = store.getFolder(messageBean.message!!.folder.fullName)
            inbox?.open(Folder.READ_WRITE)
            val messages = inbox?.getMessages()
            if (messages != null) {
                val target = messageBean.message!!.messageNumber
                // getMessages numbers the folder's messages from 1, so a target of 5 normally sits
                // at index 4. Comparing numbers instead of indexing gives null, not an exception,
                // when the number is past the folder's end.
                val message = messages.firstOrNull { it.getMessageNumber() == target }
                if (message != null) {
                    message.setFlag(Flags.Flag.SEEN, true)
                    AppLogger.info("Marked message with ID $target as read")
                    function()
                }
            }

            // Closing with false leaves other mails marked deleted in place, so the message numbers
            // other beans hold stay valid.
            inbox?.close(false)
        } catch (e: MessagingException) {
            e.printStackTrace()
            AppLogger.warn("邮件设置已读失败==>>${e.message}")
        } finally {
            store?.close()
        }
    }

    /**
     * Uses the same connection and lookup steps as markAsRead but inverts the FLAGGED flag: a
     * starred mail loses its star, an unstarred one gains it, and then function runs. The bean
     * itself is not updated here, so function is where a caller reflects the new state.
     */
    fun toggleFlagged(messageBean: MessageBean, function: () -> Unit) {
        val loadAccount =
            MyApplication.accountLiveData.value
        val email = loadAccount?.email ?: ""
        val password = loadAccount?.authorizationCode ?: ""
        var store: Store? = null
        try {
            val mailBoxInfo =
                CommonConstant.getMailBoxInfo(email)

            val properties = Properties()
            properties["mail.imap.host"] = mailBoxInfo.receivingAddress
            properties["mail.imap.port"] = mailBoxInfo.receivingport
            properties["mail.imap.socketFactory.port"] = mailBoxInfo.receivingport
            properties["mail.imap.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
            properties["mail.imap.ssl.checkserveridentity"] = "true"
            properties["mail.imap.auth"] = "true"
            val authenticator =
                ToggleFlaggedAuthenticator(email, password)
            val session = Session.getInstance(properties, authenticator)
            val params = HashMap<String, String>()
            params.put("name", "My Application")
            params.put(
                "version",
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            )
            params.put("vendor", "My Vendor")
            params.put("date", Date().time.toString())
            params.put(
                "support-email",
                MyApplication.accountLiveData.value?.email ?: ""
            )
            params.put("os", System.getProperty("os.name") ?: "")
            params.put("os-version", System.getProperty("os.version") ?: "")
            params.put("client-type", "desktop")
            params.put("locale", Locale.getDefault().toString())
            var inbox: Folder?

            if (!email.endsWith("@163.com") && !email.endsWith("@126.com")) {
                store = session.getStore("imap")
                store.connect()
            } else {
                store = session.getStore("imap") as IMAPStore
                store.connect(email, password)
                (store as IMAPStore).id(params)
            }
            normalizeEmail(email)
            inbox = store.getFolder(messageBean.message!!.folder.fullName)

            inbox?.open(Folder.READ_WRITE)

            val messages = inbox?.getMessages()
            if (messages != null) {
                val target = messageBean.message!!.messageNumber
                val message = messages.firstOrNull { it.getMessageNumber() == target }
                if (message != null) {
                    val flag = Flags.Flag.FLAGGED
                    // Holds the new value, which is false when the flag was already set.
                    val isFlagged = !message.isSet(flag)
                    message.setFlag(flag, isFlagged)
                    function()
                }
            }

            inbox?.close(false)
        } catch (e: MessagingException) {
            e.printStackTrace()
            AppLogger.warn("邮件设置星标失败==>>${e.message}")
        } finally {
            store?.close()
        }
    }

    /**
     * Passing o2 before o1 to compareValues sorts newest first: compare on times 100 and 200 is
     * positive, so 200 comes before 100. compareValues ranks null below any value, so mails with a
     * null time end up last.
     */
    class EmailTimeComparator : Comparator<MessageBean> {
        override fun compare(o1: MessageBean, o2: MessageBean): Int {
            return compareValues(o2.mEmailTime, o1.mEmailTime)
        }
    }


    /**
     * Set through refreshListener by the list's owner; dataDeleteEvent calls refresh after
     * removing the selected mails from dataList.
     */
    interface RefreshListener {
        fun refresh()
    }


    /**
     * Builds the flow with block and suspends until it completes, returning every emitted bean in
     * emission order; an exception from the flow propagates to loadList.
     */
    suspend fun collectFlowToList(block: suspend () -> Flow<MessageBean>): List<MessageBean> {
        val flow = block()
        return flow.toList()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: RefreshDataEvent) {
        // Replaces MyApplication.mailAccounts with the rows of the account table inside a launched
        // coroutine. reloadData is called right after without waiting for that coroutine, so the
        // reload can start before the account list is replaced.
        launch {
            MyApplication.mailAccounts.clear()
            MyApplication.mailAccounts.addAll(
                MADataBase.getDataBase().getMailAccountDao()
                    .getAllMailAccount()
            )
        }
        reloadData()
    }

    /**
     * Null until a caller sets it; dataDeleteEvent checks for null before calling refresh.
     */
    var refreshListener: HomePageViewModel.RefreshListener? = null

    // Leaves select mode: the rows hide their checkboxes again (HomePageFragment.onItemLongClick shows them)
    fun exitSelectMode() {
        // setValue requires the main thread, so this must be called there. Only mIsShowSelect is
        // cleared; each bean's mSelect keeps its value.
        isSelectMode.value = false
        dataList.forEach { it.mIsShowSelect.set(false) }
    }


    /**
     * Always reports that another page exists, although each load already fetches the whole
     * folder.
     */
    override fun hasMorePages(): Boolean {
        return true
    }
}
