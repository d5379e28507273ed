/*
 * Tests mail reading from end to end: each test seeds a GreenMail server with one account's
 * folders, starts MainActivity and checks the home list, the drawer's folder rows, the mailbox
 * tab's folder pages and the IMAP flags the app leaves on the server. Every built controller is
 * kept in controllers so tearDown can destroy them newest first before the server stops. Screens
 * are read through rows and texts, which take adapter positions in order and collect visible
 * non-empty TextViews, so assertions index row texts by position. Server state is read back over a
 * separate IMAP session through serverFlags, seen and flagged.
 */
package com.bravilin.evnovel

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bravilin.evnovel.data.common.TransitList
import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment
import com.bravilin.evnovel.module.home_page.select.SelectListFragment
import com.bravilin.evnovel.module.home_page.write.WriteFragment
import com.bravilin.evnovel.module.home_tab.MainActivity
import com.bravilin.evnovel.module.mailbox.MailBoxFragment
import com.bravilin.evnovel.module.mine.MineFragment
import com.evnovel.module.home_page.HomePageFragment
import com.evnovel.module.mailbox.others.OthersListFragment
import com.icegreen.greenmail.server.AbstractServer
import com.icegreen.greenmail.util.GreenMail
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.job

/** Reading mail: the home list, its folders, unread, read and star, and the folder page. */
@RunWith(RobolectricTestRunner::class)
class ReadingJobsTest {
    /**
     * A fresh server is started for every test in setUp and stopped in tearDown.
     */
    private lateinit var server: GreenMail
    /**
     * Every activity a test builds is added here, including folder pages opened from other
     * activities, so none outlives its test.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    private val me = "reader@example.com"
    private val code = "code-r"

    @Before
    fun setUp() {
        AppTestSupport.resetAppState()
        server = AppTestSupport.startMailServer()
    }

    @After
    fun tearDown() {
        // destroyed pages leave EventBus, so a later test's events reach only its own pages
        controllers.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * month is 1-based here and shifted by one for Calendar, and minutes and seconds are fixed, so
     * at(y, 3, 5, 10) sets Calendar month 2, day 5, 10:30:00 local time.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int) =
        Calendar.getInstance().apply { set(year, month - 1, day, hour, 30, 0) }.time

    private fun mail(from: String, subject: String, text: String, sent: Date, html: String? = null): MimeMessage =
        AppTestSupport.mail(from, me, subject, text, html).apply { sentDate = sent }

    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Set one minute before the clock, so this sent time is already past; the home list test
     * expects it shown as HH:mm.
     */
    private val now = Date(System.currentTimeMillis() - 60_000)

    /** Three inbox mails (two unread, one of them starred), two sent, a draft and a deleted one. */
    private fun seedMailbox() {
        AppTestSupport.addMailUser(server, me, code)
        AppTestSupport.seed(me, code, "INBOX", mail("Ann Lee <ann@example.com>", "Lunch plans", "Shall we meet at noon?", now))
        // This mail has an empty text part and an HTML body, so the home row's preview comes from
        // the HTML without tags ("Numbers are up").
        AppTestSupport.seed(me, code, "INBOX", mail("bob@example.com", "Quarterly report", "",
            at(thisYear, 1, 1, 8), html = "<p>Numbers are <b>up</b></p>"), flags = Flags(Flags.Flag.FLAGGED))
        // Only this inbox mail is SEEN, so the other two count as unread and the unread count
        // starts at 2.
        AppTestSupport.seed(me, code, "INBOX", mail("Carol <carol@example.com>", "Old photos", "From the trip",
            at(2021, 3, 5, 10)), flags = Flags(Flags.Flag.SEEN))
        AppTestSupport.seed(me, code, "已发送", mail(me, "Sent one", "first", at(2022, 6, 1, 9)),
            mail(me, "Sent two", "second", at(2023, 6, 1, 9)))
        AppTestSupport.seed(me, code, "草稿箱", mail(me, "Draft idea", "unfinished", at(2023, 2, 2, 9)))
        AppTestSupport.seed(me, code, "已删除", mail("spam@example.com", "Thrown away", "junk", at(2023, 4, 4, 9)))
        AppTestSupport.saveAccount(me, code)
    }

    private fun start(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers += controller
        val activity = controller.get()
        // A child of the home page with a view means the drawer page under it has been created.
        AppTestSupport.idleUntil { home(activity)?.childFragmentManager?.fragments?.any { it.view != null } == true }
        return activity
    }

    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().firstOrNull()

    private fun mine(activity: MainActivity) =
        home(activity)!!.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    /** The home page once its list shows [count] rows. */
    private fun homeWith(activity: MainActivity, count: Int): HomePageFragment {
        val page = home(activity)!!
        // Waiting for isRefreshing to be false as well keeps a refresh still running from changing
        // the list after this returns.
        AppTestSupport.idleUntil { page.pageAdapter.currentList.size == count && page.viewModel.isRefreshing.value == false }
        return page
    }

    private fun opened(activity: Activity): FragmentContainerActivity {
        // nextStartedActivity takes the recorded intent off the queue, so each call builds the
        // next page this activity started.
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        controllers += controller
        return controller.get()
    }

    /**
     * Null when nothing was started; otherwise the intent is taken off the queue and its fragment
     * class name is returned.
     */
    private fun openedPage(activity: Activity) = shadowOf(activity).nextStartedActivity
        ?.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS)

    /**
     * Hidden views and empty texts are skipped, so a home row gives sender name, time, address,
     * subject, preview, and one without a display name repeats the address in place of the name.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOfNotNull(text.toString().ifEmpty { null })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The rows [list] shows, top to bottom (rows animating out left aside). */
    private fun rows(list: RecyclerView): List<View> {
        list.rootView.laidOut()
        // Rows are taken by adapter position, so any view a holder at those positions does not
        // back is left out.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Index 3 is the subject in both row shapes: name or address, time, address, subject.
     */
    private fun subjects(list: RecyclerView) = rows(list).map { it.texts()[3] }

    /**
     * first throws NoSuchElementException when no row holds the subject.
     */
    private fun row(list: RecyclerView, subject: String) = rows(list).first { it.find(subject) != null }

    private fun starred(row: View): Boolean {
        // Each getDrawable call returns a new Drawable, but drawables from one resource share a
        // constant state, so states are compared; any other icon fails the test.
        val star = row.findViewById<ImageView>(R.id.emailCollect).drawable.constantState
        return when (star) {
            ContextCompat.getDrawable(row.context, R.drawable.ic_star_yes)!!.constantState -> true
            ContextCompat.getDrawable(row.context, R.drawable.ic_star_no)!!.constantState -> false
            else -> error("no star icon")
        }
    }

    /** Flags of [folder]'s mails on the server, by subject. */
    private fun serverFlags(folder: String): Map<String, Flags> = AppTestSupport.imap(me, code) { store ->
        val f = store.getFolder(folder)
        // READ_ONLY opens the folder without changing flags, and close(false) expunges nothing.
        f.open(Folder.READ_ONLY)
        // The seeded subjects are unique, so keying by subject loses no mail.
        f.messages.associate { it.subject to it.flags }.also { f.close(false) }
    }

    /** IMAP connections still open on the server once those closing have gone (10 s at most). */
    private fun imapConnectionsLeft(): Int {
        // The server keeps its open connection handlers in a private field, read through
        // reflection.
        val handlers = AbstractServer::class.java.getDeclaredField("handlers").apply { isAccessible = true }.get(server.imaps) as List<*>
        // Waiting lets connections that are closing finish before the count is taken.
        AppTestSupport.idleUntil { handlers.isEmpty() }
        return handlers.size
    }

    /** The folder page [name], opened from the mailbox tab, once its load has ended. */
    private fun folderPage(activity: MainActivity, name: String): OthersListFragment {
        // Tab 1 is the mailbox tab with the folder list.
        activity.findViewById<TabHost>(R.id.tabhost).currentTab = 1
        AppTestSupport.idleUntil { activity.supportFragmentManager.fragments.any { it is MailBoxFragment && it.view != null } }
        activity.supportFragmentManager.fragments.filterIsInstance<MailBoxFragment>().single().requireView().find(name)!!.performClick()
        val page = opened(activity).supportFragmentManager.fragments.filterIsInstance<OthersListFragment>().single()
        // The load is over when the view model's scope has no child jobs left.
        AppTestSupport.idleUntil { page.viewModel.viewModelScope.coroutineContext.job.children.none() }
        return page
    }

    private fun seen(folder: String) = serverFlags(folder).filterValues { it.contains(Flags.Flag.SEEN) }.keys

    private fun flagged(folder: String) = serverFlags(folder).filterValues { it.contains(Flags.Flag.FLAGGED) }.keys

    @Test
    fun homeListShowsTheInboxNewestFirstWithCountAndRefreshes() {
        seedMailbox()
        val activity = start()
        val page = homeWith(activity, 3)
        val list = page.mViewBinding.recyclerView
        // Newest first: the mail sent a minute ago, then the one from the first of this year, then
        // the one from 2021.
        assertEquals(listOf("Lunch plans", "Quarterly report", "Old photos"), subjects(list))
        assertEquals(listOf("Ann Lee", SimpleDateFormat("HH:mm").format(now), "ann@example.com", "Lunch plans", "Shall we meet at noon?"),
            row(list, "Lunch plans").texts())
        // On the first two days of the year the report's date text is not asserted.
        val afterNewYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) > 2
        val report = row(list, "Quarterly report").texts()
        // report - report[1] removes the first entry equal to the date, so the rest can be
        // compared on any day.
        assertEquals(listOf("bob@example.com", "bob@example.com", "Quarterly report", "Numbers are up"), report - report[1])
        if (afterNewYear) assertEquals("1月1日", report[1])
        assertEquals("2021年3月5日", row(list, "Old photos").texts()[1])
        // Only the report was seeded FLAGGED, so only the second row shows the filled star.
        assertEquals(listOf(false, true, false), rows(list).map { starred(it) })
        // Two of the three seeded inbox mails lack SEEN.
        assertEquals("2", page.mViewBinding.tvNotRedNum.text.toString())
        assertEquals(me, page.requireView().find(me)!!.text.toString())
        // listing leaves the server's read state alone
        assertEquals(setOf("Old photos"), seen("INBOX"))

        // pull to refresh shows a mail that arrived meanwhile
        AppTestSupport.seed(me, code, "INBOX", mail("dan@example.com", "Just arrived", "new", Date()))
        // The refresh runs on the same page, so the mail seeded after startup appears only through
        // it.
        pullToRefresh(page)
        homeWith(activity, 4)
        assertEquals("Just arrived", subjects(list)[0])
        // The new unseen mail takes the unread count from 2 to 3.
        assertEquals("3", page.mViewBinding.tvNotRedNum.text.toString())
        assertFalse(page.mViewBinding.refreshLayoutView.isRefreshing)
    }

    private fun pullToRefresh(page: HomePageFragment) {
        // The refresh listener is private in SwipeRefreshLayout, so it is fetched by reflection
        // and called as a swipe would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(page.mViewBinding.refreshLayoutView) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRefusedLoginKeepsTheShownInboxAndTrash() {
        seedMailbox()
        val activity = start()
        val page = homeWith(activity, 3)
        val list = page.mViewBinding.recyclerView
        val user = server.managers.userManager.getUser(me)
        fun refusedRefresh(vararg shown: String) {
            // With the server password changed, the app's saved code fails to log in during the
            // refresh.
            user.password = "changed"
            pullToRefresh(page)
            AppTestSupport.idleUntil { page.viewModel.isRefreshing.value == false }
            assertEquals(shown.toList(), subjects(list))
            assertFalse(page.viewModel.isEmptyList.value!!)
            // The password is put back so the next refusal starts from a working login.
            user.password = code
        }
        refusedRefresh("Lunch plans", "Quarterly report", "Old photos")
        // Switching to the trash through the drawer checks that a refused refresh also keeps
        // another folder's list.
        mine(activity).requireView().find("回收站")!!.performClick()
        AppTestSupport.idleUntil { subjects(list) == listOf("Thrown away") }
        refusedRefresh("Thrown away")
    }

    @Test
    fun homeListWithoutMailboxShowsTheEmptyState() {
        // No account is saved, so the home list has no mailbox to load.
        val activity = start()
        val page = home(activity)!!
        AppTestSupport.idleUntil { page.viewModel.isEmptyList.value == true }
        assertEquals(0, page.pageAdapter.itemCount)
        assertEquals(View.VISIBLE, page.mViewBinding.appPageStateContainer.find("暂无数据")!!.visibility)
        assertEquals("0", page.mViewBinding.tvNotRedNum.text.toString())
    }

    @Test
    fun drawerFolderRowsSwitchTheHomeList() {
        seedMailbox()
        val activity = start()
        val page = homeWith(activity, 3)
        val list = page.mViewBinding.recyclerView
        val drawer = mine(activity).requireView()
        fun open(row: String, title: String, vararg expected: String) {
            // Tapping the title opens the drawer.
            page.mViewBinding.tvTitle.performClick()
            // the drawer slides open frame by frame (computeScroll is what each drawn frame calls)
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); page.mViewBinding.drawer.computeScroll() }
            // Fifty frames at 16 ms move the clock 800 ms, after which the drawer must report
            // itself open.
            assertTrue(page.mViewBinding.drawer.isDrawerOpen(GravityCompat.START))
            drawer.find(row)!!.performClick()
            AppTestSupport.idleUntil { subjects(list) == expected.toList() }
            assertEquals(expected.toList(), subjects(list))
            assertEquals(title, page.mViewBinding.tvTitle.text.toString())
        }
        open("已发送", "已发送", "Sent two", "Sent one")
        // The sent folder selects filter type 2.
        assertEquals(2, page.viewModel.mailFilterType.value)
        open("草稿箱", "草稿箱", "Draft idea")
        open("回收站", "回收站", "Thrown away")
        open("我的收藏", "我的收藏", "Quarterly report")
        open("收件箱", "收件箱", "Lunch plans", "Quarterly report", "Old photos")
    }

    @Test
    fun unreadFilterAndMarkAllRead() {
        seedMailbox()
        val activity = start()
        val page = homeWith(activity, 3)
        val list = page.mViewBinding.recyclerView
        // The tabs are the parents of their underline views, which show which tab is active.
        val unreadTab = page.mViewBinding.viewLine3.parent as View
        val allTab = page.mViewBinding.viewLine2.parent as View
        allTab.performClick()
        assertEquals(3, subjects(list).size)
        unreadTab.performClick()
        // Only the two mails without SEEN remain under the unread tab.
        AppTestSupport.idleUntil { subjects(list).size == 2 }
        assertEquals(listOf("Lunch plans", "Quarterly report"), subjects(list))
        assertEquals(View.VISIBLE, page.mViewBinding.viewLine3.visibility)
        assertEquals(View.INVISIBLE, page.mViewBinding.viewLine2.visibility)
        allTab.performClick()
        AppTestSupport.idleUntil { subjects(list).size == 3 }
        assertEquals(listOf("Lunch plans", "Quarterly report", "Old photos"), subjects(list))
        assertEquals(View.VISIBLE, page.mViewBinding.viewLine2.visibility)

        // Marking all read sets SEEN on every inbox mail on the server and in the list's data.
        page.mViewBinding.tvRedAll.performClick()
        AppTestSupport.idleUntil { page.mViewBinding.tvNotRedNum.text.toString() == "0" }
        assertEquals("0", page.mViewBinding.tvNotRedNum.text.toString())
        assertEquals(setOf("Lunch plans", "Quarterly report", "Old photos"), seen("INBOX"))
        assertTrue(page.viewModel.dataList.all { it.mIsRead.get() })
        // The rows stay after being marked read; none is removed from the list.
        assertEquals(3, page.pageAdapter.itemCount)
    }

    @Test
    fun rowStarFlipsFlaggedOnTheServer() {
        seedMailbox()
        val activity = start()
        val page = homeWith(activity, 3)
        val list = page.mViewBinding.recyclerView
        row(list, "Lunch plans").findViewById<View>(R.id.emailCollect).performClick()
        // The row redraws only after the server change, so the test waits for the filled star.
        AppTestSupport.idleUntil { starred(row(list, "Lunch plans")) }
        assertTrue(starred(row(list, "Lunch plans")))
        // The report was already FLAGGED, so both starred mails are now flagged.
        assertEquals(setOf("Lunch plans", "Quarterly report"), flagged("INBOX"))
        row(list, "Quarterly report").findViewById<View>(R.id.emailCollect).performClick()
        AppTestSupport.idleUntil { !starred(row(list, "Quarterly report")) }
        assertFalse(starred(row(list, "Quarterly report")))
        assertEquals(setOf("Lunch plans"), flagged("INBOX"))
        // the star does not open the mail
        assertEquals(null, openedPage(activity))
    }

    @Test
    fun openingAMailMarksItReadAndOpensTheDetail() {
        seedMailbox()
        val activity = start()
        val page = homeWith(activity, 3)
        val list = page.mViewBinding.recyclerView
        row(list, "Lunch plans").performClick()
        AppTestSupport.idleUntil { seen("INBOX").contains("Lunch plans") }
        // Old photos was already SEEN, so opening Lunch plans adds the second one.
        assertEquals(setOf("Lunch plans", "Old photos"), seen("INBOX"))
        assertEquals(MailDetailFragment::class.java.name, openedPage(activity))
        // The detail page reads the mail from MyApplication.selectedMessage rather than from the
        // intent.
        assertEquals("Lunch plans", MyApplication.selectedMessage!!.mEmailSubject)
        AppTestSupport.idleUntil { page.viewModel.dataList.first { it.mEmailSubject == "Lunch plans" }.mIsRead.get() }
        assertTrue(page.viewModel.dataList.first { it.mEmailSubject == "Lunch plans" }.mIsRead.get())
    }

    @Test
    fun folderPagesFromTheMailboxTab() {
        seedMailbox()
        val activity = start()
        homeWith(activity, 3)
        activity.findViewById<TabHost>(R.id.tabhost).currentTab = 1
        AppTestSupport.idleUntil { activity.supportFragmentManager.fragments.any { it is MailBoxFragment && it.view != null } }
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<MailBoxFragment>().single().requireView()
        fun folder(name: String, vararg expected: String): Pair<FragmentContainerActivity, OthersListFragment> {
            tab.find(name)!!.performClick()
            val host = opened(activity)
            val page = host.supportFragmentManager.fragments.filterIsInstance<OthersListFragment>().single()
            AppTestSupport.idleUntil { page.pageAdapter.currentList.size == expected.size }
            // The folder page's title is the folder's name.
            assertEquals(name, page.requireView().find(name)!!.text.toString())
            assertEquals(expected.toList(), subjects(page.mViewBinding.recyclerView))
            return host to page
        }
        // sent: newest first; a tap opens the detail page, a long press the select page with the list
        val (sentHost, sent) = folder("已发送", "Sent two", "Sent one")
        row(sent.mViewBinding.recyclerView, "Sent one").performClick()
        AppTestSupport.idleUntil { MyApplication.selectedMessage != null }
        assertEquals(MailDetailFragment::class.java.name, openedPage(sentHost))
        assertEquals("Sent one", MyApplication.selectedMessage!!.mEmailSubject)
        // A long press opens the select page with type 2, and the list reaches it through
        // TransitList.list, not through the intent.
        row(sent.mViewBinding.recyclerView, "Sent two").performLongClick()
        val select = shadowOf(sentHost).nextStartedActivity
        assertEquals(SelectListFragment::class.java.name, select.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
        assertEquals(2, select.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getInt("type"))
        assertEquals(listOf("Sent two", "Sent one"), TransitList.list.map { it.mEmailSubject })

        // drafts: a tap opens the write page for the draft
        val (draftHost, drafts) = folder("草稿箱", "Draft idea")
        row(drafts.mViewBinding.recyclerView, "Draft idea").performClick()
        AppTestSupport.idleUntil { shadowOf(draftHost).peekNextStartedActivity() != null }
        val write = shadowOf(draftHost).nextStartedActivity
        assertEquals(WriteFragment::class.java.name, write.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
        // A draft opens the write page with type 3, the mail again passed through selectedMessage.
        assertEquals(3, write.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getInt("type"))
        assertEquals("Draft idea", MyApplication.selectedMessage!!.mEmailSubject)

        folder("回收站", "Thrown away")
        // starred: its star takes the star off on the server and in the row
        val (_, stars) = folder("我的收藏", "Quarterly report")
        val starRow = row(stars.mViewBinding.recyclerView, "Quarterly report")
        assertTrue(starred(starRow))
        starRow.findViewById<View>(R.id.emailCollect).performClick()
        AppTestSupport.idleUntil { !starred(row(stars.mViewBinding.recyclerView, "Quarterly report")) }
        assertFalse(starred(row(stars.mViewBinding.recyclerView, "Quarterly report")))
        // The report was the only flagged mail, so unstarring it leaves none in the inbox.
        assertEquals(emptySet<String>(), flagged("INBOX"))
    }

    @Test
    fun starOnTheStarredPageKeepsOtherMailsMarkedDeleted() {
        seedMailbox()
        // This mail is flagged DELETED but not expunged, so it still counts and the home list
        // shows four rows.
        AppTestSupport.seed(me, code, "INBOX", mail("eve@example.com", "Marked deleted", "gone later", now), flags = Flags(Flags.Flag.DELETED))
        val activity = start()
        homeWith(activity, 4)
        val list = folderPage(activity, "我的收藏").mViewBinding.recyclerView
        row(list, "Quarterly report").findViewById<View>(R.id.emailCollect).performClick()
        AppTestSupport.idleUntil { !starred(row(list, "Quarterly report")) }
        // The star change releases its IMAP connection even with a deleted-flagged mail in the
        // folder.
        assertEquals(0, imapConnectionsLeft())
        assertEquals(emptySet<String>(), flagged("INBOX"))
        // Unstarring must not expunge or clear the other mail's DELETED flag.
        assertEquals(setOf("Marked deleted"), serverFlags("INBOX").filterValues { it.contains(Flags.Flag.DELETED) }.keys)
    }

    @Test
    fun listsReleaseTheirConnectionWhenTheFolderIsMissing() {
        seedMailbox()
        // The three folders are deleted on the server before startup, so the app finds them
        // missing.
        AppTestSupport.imap(me, code) { store -> listOf("已发送", "草稿箱", "已删除").forEach { store.getFolder(it).delete(true) } }
        val activity = start()
        val page = homeWith(activity, 3)
        // The drawer rows 已发送 and 回收站 load the deleted sent and trash folders.
        for (row in listOf("已发送", "回收站")) {
            mine(activity).requireView().find(row)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            AppTestSupport.idleUntil { page.viewModel.isRefreshing.value == false }
            assertEquals(0, imapConnectionsLeft())
        }
        // The mailbox tab's folder pages meet the same missing folders and must close their
        // connections too.
        for (name in listOf("草稿箱", "已发送")) {
            folderPage(activity, name)
            assertEquals(0, imapConnectionsLeft())
        }
    }

    @Test
    fun starAndReadInAnotherFolderTouchThatFoldersMail() {
        seedMailbox()
        val activity = start()
        val page = homeWith(activity, 3)
        val list = page.mViewBinding.recyclerView
        mine(activity).requireView().find("已发送")!!.performClick()
        AppTestSupport.idleUntil { subjects(list) == listOf("Sent two", "Sent one") }
        row(list, "Sent two").findViewById<View>(R.id.emailCollect).performClick()
        AppTestSupport.idleUntil { starred(row(list, "Sent two")) }
        row(list, "Sent two").performClick()
        AppTestSupport.idleUntil { page.viewModel.dataList.first { it.mEmailSubject == "Sent two" }.mIsRead.get() }
        // The star and the read mark go to the sent folder's mail, while the inbox keeps the flags
        // it was seeded with.
        assertEquals(setOf("Sent two"), flagged("已发送"))
        assertEquals(setOf("Quarterly report"), flagged("INBOX"))
        assertEquals(setOf("Old photos"), seen("INBOX"))
    }
}
