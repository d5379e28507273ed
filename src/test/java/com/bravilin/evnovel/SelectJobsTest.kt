/*
 * Robolectric tests for acting on several mails at once, checked against the local GreenMail
 * server through direct IMAP reads. One path starts from a folder page in the mailbox tab: a long
 * press opens SelectListFragment in a new container activity, where rows are ticked and delete,
 * delete for ever or restore run behind a confirm or target dialog. The other path uses the home
 * page's own select mode, entered by a long press on a row, optionally after switching the home
 * list to the trash from the drawer. Dialogs are found through the data binding of the
 * CommonBindDialog fragments, and results are read from toasts, adapter lists and the server's
 * folders.
 */
package com.bravilin.evnovel

import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.evnovel.databinding.DialogDelTipsBinding
import com.bravilin.evnovel.databinding.DialogRecoverBinding
import com.bravilin.evnovel.databinding.ItemMailBinding
import com.bravilin.evnovel.module.home_page.select.SelectListFragment
import com.bravilin.evnovel.module.home_tab.MainActivity
import com.bravilin.evnovel.module.mailbox.MailBoxFragment
import com.bravilin.evnovel.module.mine.MineFragment
import com.evnovel.module.home_page.HomePageFragment
import com.evnovel.module.mailbox.others.OthersListFragment
import com.icegreen.greenmail.util.GreenMail
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.FragmentContainerActivity
import javax.mail.Flags
import javax.mail.Folder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Select several mails on the select page (a folder page's long press): select, delete, delete for ever, restore;
 * and in the home page's select mode (a home row's long press): delete, delete for ever, restore.
 */
@RunWith(RobolectricTestRunner::class)
class SelectJobsTest {
    private lateinit var server: GreenMail
    private val me = "ann@example.com"
    private val code = "code-ann"

    @Before
    fun setUp() {
        // State is reset before the server starts, so no account or cached list from an earlier
        // test reaches this one.
        AppTestSupport.resetAppState()
        server = AppTestSupport.startMailServer()
        AppTestSupport.addMailUser(server, me, code)
        // The account is stored before any launch, so every MainActivity built later logs in to
        // this server.
        AppTestSupport.saveAccount(me, code)
    }

    /** The home page tests' launches, destroyed after each test so that they leave EventBus. */
    private val launched = ArrayList<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // Each home-page launch is driven through pause, stop and destroy in lifecycle order. The
        // existing comment on this list says this is how they leave EventBus.
        launched.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** A wait condition that holds [ms] ms from now (for "nothing happens" checks). */
    private fun until(ms: Long): () -> Boolean = System.currentTimeMillis().plus(ms).let { end -> { System.currentTimeMillis() > end } }

    /**
     * Every mail has the same sender and a body made from its subject; minutesAgo sets its age,
     * and so its place in newest-first lists.
     */
    private fun mail(subject: String, minutesAgo: Int = 0) = AppTestSupport.mail("x@example.com", me, subject, "text of $subject", minutesAgo = minutesAgo)

    /**
     * Reads the server directly, logged in with the test's code, so the result does not depend on
     * what the app shows. Subjects come in the folder's message order, and close(false) closes the
     * folder without expunging anything.
     */
    private fun subjects(folder: String) = AppTestSupport.imap(me, code) { store ->
        store.getFolder(folder).run { open(Folder.READ_ONLY); messages.map { it.subject }.also { close(false) } }
    }

    /** From the launcher: the mailbox tab's folder entry [title], its page loaded with [count] mails. */
    private fun folderPage(title: String, count: Int): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both the home page view and a loaded account are needed before the mailbox tab can open
        // a folder.
        AppTestSupport.idleUntil {
            main.supportFragmentManager.fragments.any { it is HomePageFragment && it.view != null } &&
                MyApplication.accountLiveData.value != null
        }
        // Tab index 1 selects the mailbox tab, which then creates MailBoxFragment.
        main.findViewById<TabHost>(R.id.tabhost).currentTab = 1
        AppTestSupport.idleUntil { main.supportFragmentManager.fragments.any { it is MailBoxFragment && it.view != null } }
        main.supportFragmentManager.fragments.filterIsInstance<MailBoxFragment>().single().requireView().find(title)!!.performClick()
        // Takes the intent that the folder entry started and builds the folder page from it.
        val folder = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits until the folder page's adapter holds exactly count mails, so later row lookups
        // find them.
        AppTestSupport.idleUntil { folderList(folder).pageAdapter.currentList.size == count }
        return folder
    }

    private fun folderList(folder: FragmentActivity) =
        folder.supportFragmentManager.fragments.filterIsInstance<OthersListFragment>().single()

    /** Long-presses the row of [subject] on the folder page and opens the select page it starts. */
    private fun selectFrom(folder: FragmentActivity, subject: String): FragmentActivity {
        row(folder, subject).performLongClick()
        val intent = shadowOf(folder).nextStartedActivity
        // Checks that the long press opened the select page and not some other fragment in the
        // container.
        assertEquals(SelectListFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
        val select = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // The select page is ready once it lists as many mails as the folder page it came from.
        AppTestSupport.idleUntil { page(select).pageAdapter.currentList.size == folderList(folder).pageAdapter.currentList.size }
        return select
    }

    private fun page(select: FragmentActivity) =
        select.supportFragmentManager.fragments.filterIsInstance<SelectListFragment>().single()

    /** The list row showing [subject]. */
    private fun row(activity: FragmentActivity, subject: String): View {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // Starts at the view showing the subject and climbs parents until it reaches the
        // RecyclerView's direct child, which is the row. It fails if the subject is not shown.
        return generateSequence(root.find(subject) as View) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    /**
     * Looks up a control by its label inside the select fragment's view, and fails if the label is
     * absent.
     */
    private fun control(select: FragmentActivity, text: String) = page(select).requireView().find(text)!!

    /**
     * reified is needed so that filterIsInstance can pick bindings of type B. lastOrNull returns
     * the newest matching dialog, or null when none is showing, which the no-dialog checks rely
     * on.
     */
    private inline fun <reified B : ViewDataBinding> dialog(activity: FragmentActivity): B? =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
            .mapNotNull { it.view?.let { v -> DataBindingUtil.getBinding<ViewDataBinding>(v) } }
            .filterIsInstance<B>().lastOrNull()

    private inline fun <reified B : ViewDataBinding> awaitDialog(activity: FragmentActivity): B {
        AppTestSupport.idleUntil { dialog<B>(activity) != null }
        return dialog<B>(activity)!!
    }

    private fun counted(select: FragmentActivity, n: Int, chooseAll: String) {
        // The count label updates after the tap is handled, so the check waits for it before
        // asserting both labels.
        AppTestSupport.idleUntil { page(select).mViewBinding.tvIsSelNum.text.toString() == "已选 $n 项" }
        assertEquals("已选 $n 项", page(select).mViewBinding.tvIsSelNum.text.toString())
        assertEquals(chooseAll, page(select).mViewBinding.tvChooseAll.text.toString())
    }

    @Test
    fun tapsSelectAndSelectAllFollowsAndBackLeaves() {
        AppTestSupport.seed(me, code, "已删除", mail("t1"), mail("t2"))
        val select = selectFrom(folderPage("回收站", 2), "t2")
        // A fresh select page starts with nothing ticked, even though it was opened by a long
        // press on t2.
        counted(select, 0, "全选")
        row(select, "t1").performClick()
        counted(select, 1, "全选")
        row(select, "t2").performClick()
        // Once every mail is ticked, the select-all label switches to "取消全选".
        counted(select, 2, "取消全选")
        // The taps go to the parent of the label, which is where the select-all click is handled.
        val selectAll = page(select).mViewBinding.tvChooseAll.parent as View
        selectAll.performClick()
        counted(select, 0, "全选")
        assertTrue(page(select).viewModel.dataList.none { it.mSelect.get() })
        selectAll.performClick()
        counted(select, 2, "取消全选")
        assertTrue(page(select).viewModel.dataList.all { it.mSelect.get() })
        select.onBackPressedDispatcher.onBackPressed()
        assertTrue(select.isFinishing)
    }

    @Test
    fun deleteMovesStarredInboxMailsToTheDeletedFolder() {
        AppTestSupport.seed(me, code, "INBOX", mail("plain"))
        // Only the FLAGGED mails appear under "我的收藏", which is why that page opens with 2 rows
        // while INBOX holds 3.
        AppTestSupport.seed(me, code, "INBOX", mail("keep"), mail("drop"), flags = Flags(Flags.Flag.FLAGGED))
        val folder = folderPage("我的收藏", 2)
        val select = selectFrom(folder, "keep")
        row(select, "drop").performClick()
        control(select, "删除").performClick()
        awaitDialog<DialogDelTipsBinding>(select).btnConfirm.performClick()
        AppTestSupport.idleUntil { select.isFinishing }
        assertTrue(select.isFinishing)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // On the server, the unticked "keep" and the unflagged "plain" stay in INBOX, and only
        // "drop" moves to "已删除".
        assertEquals(listOf("plain", "keep"), subjects("INBOX"))
        assertEquals(listOf("drop"), subjects("已删除"))
        // the folder page heard of it (DeleteDataEvent) and reloaded
        AppTestSupport.idleUntil { folderList(folder).pageAdapter.currentList.size == 1 }
        assertEquals(listOf("keep"), folderList(folder).pageAdapter.currentList.map { it.mEmailSubject })
    }

    @Test
    fun deleteForEverExpungesFromTheDeletedFolder() {
        AppTestSupport.seed(me, code, "已删除", mail("gone"), mail("stay"))
        val folder = folderPage("回收站", 2)
        val select = selectFrom(folder, "stay")
        row(select, "gone").performClick()
        control(select, "彻底删除").performClick()
        awaitDialog<DialogDelTipsBinding>(select).btnConfirm.performClick()
        AppTestSupport.idleUntil { select.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("stay"), subjects("已删除"))
        // Delete for ever leaves nothing behind in INBOX, unlike plain delete.
        assertTrue(subjects("INBOX").isEmpty())
        AppTestSupport.idleUntil { folderList(folder).pageAdapter.currentList.size == 1 }
        assertEquals(listOf("stay"), folderList(folder).pageAdapter.currentList.map { it.mEmailSubject })
    }

    @Test
    fun restoreMovesMailsToInboxSentAndDraftsBehindTheRewardAd() {
        AppTestSupport.seed(me, code, "已删除", mail("mail a"), mail("mail b"), mail("mail c"))
        val folder = folderPage("回收站", 3)
        // Each pass restores one mail, and target picks tv1, tv2 or tv3 (1-based). Because every
        // pass empties one trash row, the folder page drops to 3 - target rows: 2, then 1, then 0.
        for ((subject, target) in listOf("mail a" to 1, "mail b" to 2, "mail c" to 3)) {
            val select = selectFrom(folder, subject)
            row(select, subject).performClick()
            control(select, "恢复").performClick()
            val recover = awaitDialog<DialogRecoverBinding>(select)
            listOf(recover.tv1, recover.tv2, recover.tv3)[target - 1].performClick()
            AppTestSupport.idleUntil { select.isFinishing }
            assertEquals("恢复成功", ShadowToast.getTextOfLatestToast())
            AppTestSupport.idleUntil { folderList(folder).pageAdapter.currentList.size == 3 - target }
        }
        // tv1, tv2 and tv3 sent their mails to INBOX, "已发送" and "草稿箱" respectively.
        assertEquals(listOf("mail a"), subjects("INBOX"))
        assertEquals(listOf("mail b"), subjects("已发送"))
        assertEquals(listOf("mail c"), subjects("草稿箱"))
        assertTrue(subjects("已删除").isEmpty())
    }

    @Test
    fun controlsNeedASelectionAndTheConfirmDialogCancels() {
        AppTestSupport.seed(me, code, "已删除", mail("lone mail"))
        val select = selectFrom(folderPage("回收站", 1), "lone mail")
        // With nothing ticked, none of the three controls may open a dialog.
        for (text in listOf("删除", "彻底删除", "恢复")) control(select, text).performClick()
        // Runs the looper for 1.5 s so that any dialog a tap might open has time to appear before
        // the null checks.
        AppTestSupport.idleUntil(until(1500))
        assertNull(dialog<DialogDelTipsBinding>(select))
        assertNull(dialog<DialogRecoverBinding>(select))
        row(select, "lone mail").performClick()
        control(select, "彻底删除").performClick()
        awaitDialog<DialogDelTipsBinding>(select).tvCancel.performClick()
        // Cancel has to dismiss the dialog while leaving the page open and the mail on the server.
        AppTestSupport.idleUntil { dialog<DialogDelTipsBinding>(select) == null }
        assertNull(dialog<DialogDelTipsBinding>(select))
        assertFalse(select.isFinishing)
        assertEquals(listOf("lone mail"), subjects("已删除"))
    }

    @Test
    fun aRefusedLoginSaysDeleteDeleteForEverAndRestoreFailedAndKeepsThePage() {
        AppTestSupport.seed(me, code, "已删除", mail("kept"))
        val select = selectFrom(folderPage("回收站", 1), "kept")
        row(select, "kept").performClick()
        // Only the code held in the app's account is changed, while the server keeps the real one.
        // Logins the app makes from now on are refused, but subjects() still reads the server.
        MyApplication.accountLiveData.value!!.authorizationCode = "wrong"
        for ((text, failed) in listOf("删除" to "删除失败", "彻底删除" to "删除失败", "恢复" to "恢复失败")) {
            // Clearing the toasts lets the next wait see only the toast from this action.
            ShadowToast.reset()
            control(select, text).performClick()
            if (text == "恢复") awaitDialog<DialogRecoverBinding>(select).tv1.performClick()
            else awaitDialog<DialogDelTipsBinding>(select).btnConfirm.performClick()
            AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(failed, ShadowToast.getTextOfLatestToast())
            assertFalse(select.isFinishing)
        }
        assertEquals(listOf("kept"), subjects("已删除"))
    }

    // ---- the home page's select mode ----

    /** From the launcher: the home page once its inbox shows [count] mails; with [trash], then the trash (from the drawer) with [trash] mails. */
    private fun homePage(count: Int, trash: Int? = null): HomePageFragment {
        // Recorded in launched so that tearDown destroys this activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        AppTestSupport.idleUntil { main.supportFragmentManager.fragments.any { it is HomePageFragment && it.view != null } }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        // The refresh flag must be false as well, so a load still running cannot change the list
        // after this returns.
        AppTestSupport.idleUntil { shown(home).size == count && home.viewModel.isRefreshing.value == false }
        if (trash != null) {
            // Opens the drawer holding MineFragment, where the "回收站" entry switches the home list
            // to the trash.
            home.mViewBinding.tvTitle.performClick()
            home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().find("回收站")!!.performClick()
            AppTestSupport.idleUntil { shown(home).size == trash }
        }
        return home
    }

    /** The subjects the home list shows, top to bottom (newest first). */
    private fun shown(home: HomePageFragment): List<String> {
        home.requireActivity().window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val list = home.mViewBinding.recyclerView
        // findViewHolderForAdapterPosition returns null for positions with no laid-out row, and
        // mapNotNull drops them. At this layout size the few seeded mails all have rows.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .map { DataBindingUtil.getBinding<ItemMailBinding>(it)!!.viewModel!!.mEmailSubject }
    }

    /** The select bar (删除 ... 取消) and its trash part (恢复, 彻底删除). */
    private fun bar(home: HomePageFragment) = home.requireView().find("删除")!!.parent as View

    /**
     * Found by label even while hidden, since the inbox check reads this view's visibility when it
     * is GONE.
     */
    private fun trashPart(home: HomePageFragment) = home.requireView().find("彻底删除")!!.parent as View

    /** A home row's checkbox (item_mail's first view). */
    private fun checkbox(row: View) = ((row as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)

    /** Taps [subject]'s row, then [control] and the confirm dialog's OK; waits until the list shows [left]. */
    private fun confirmOn(home: HomePageFragment, subject: String, control: String, left: List<String>) {
        // In select mode a tap ticks the row instead of opening the mail.
        row(home.requireActivity(), subject).performClick()
        home.requireView().find(control)!!.performClick()
        awaitDialog<DialogDelTipsBinding>(home.requireActivity()).btnConfirm.performClick()
        // Waits for the exact list, not just its size, so the check confirms which mail went away.
        AppTestSupport.idleUntil { shown(home) == left }
        assertEquals(left, shown(home))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeSelectModeDeletesToTheDeletedFolderAndCancelLeaves() {
        // Ages of 1, 2 and 3 minutes put the list in the order one, two, three, newest first.
        AppTestSupport.seed(me, code, "INBOX", mail("one", 1), mail("two", 2), mail("three", 3))
        val home = homePage(3)
        // The long press only enters select mode: afterwards a tap on "three" deletes just that
        // mail.
        row(home.requireActivity(), "one").performLongClick()
        AppTestSupport.idleUntil { bar(home).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, checkbox(row(home.requireActivity(), "one")).visibility)
        assertEquals(View.GONE, trashPart(home).visibility)
        // two deletes in one select mode, the later mail in the folder first (the code finds a mail by its position there)
        confirmOn(home, "three", "删除", listOf("one", "two"))
        confirmOn(home, "one", "删除", listOf("two"))
        assertEquals(listOf("two"), subjects("INBOX"))
        // The deleted folder holds the mails in the order they were deleted.
        assertEquals(listOf("three", "one"), subjects("已删除"))
        home.requireView().find("取消")!!.performClick()
        AppTestSupport.idleUntil { bar(home).visibility == View.GONE }
        assertEquals(View.GONE, bar(home).visibility)
        // Leaving select mode also hides each row's checkbox.
        assertEquals(View.GONE, checkbox(row(home.requireActivity(), "two")).visibility)
    }

    @Test
    fun homeSelectModeDeletesForEverInTheTrash() {
        AppTestSupport.seed(me, code, "INBOX", mail("inbox mail"))
        // Listed newest first, the trash reads gone, stay, also gone.
        AppTestSupport.seed(me, code, "已删除", mail("gone", 1), mail("stay", 2), mail("also gone", 3))
        val home = homePage(1, trash = 3)
        row(home.requireActivity(), "stay").performLongClick()
        AppTestSupport.idleUntil { trashPart(home).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, bar(home).visibility)
        confirmOn(home, "also gone", "彻底删除", listOf("gone", "stay"))
        confirmOn(home, "gone", "彻底删除", listOf("stay"))
        assertEquals(listOf("stay"), subjects("已删除"))
        // Deleting for ever from the trash leaves INBOX untouched.
        assertEquals(listOf("inbox mail"), subjects("INBOX"))
    }

    @Test
    fun homeSelectModeRestoresFromTheTrashBehindTheRewardAd() {
        AppTestSupport.seed(me, code, "INBOX", mail("inbox mail"))
        // Listed newest first, the trash reads mail c, mail b, mail a, so the loop below takes
        // them from the top down.
        AppTestSupport.seed(me, code, "已删除", mail("mail a", 3), mail("mail b", 2), mail("mail c", 1))
        val home = homePage(1, trash = 3)
        row(home.requireActivity(), "mail a").performLongClick()
        // one mail to each target, the later mail in the folder first (the code finds a mail by its position there)
        for ((subject, target) in listOf("mail c" to 3, "mail b" to 2, "mail a" to 1)) {
            row(home.requireActivity(), subject).performClick()
            home.requireView().find("恢复")!!.performClick()
            val recover = awaitDialog<DialogRecoverBinding>(home.requireActivity())
            listOf(recover.tv1, recover.tv2, recover.tv3)[target - 1].performClick()
            // Each target also equals the number of rows left plus one: mail c (3) leaves 2 rows,
            // mail b (2) leaves 1 and mail a (1) leaves 0.
            AppTestSupport.idleUntil { shown(home).size == target - 1 }
            assertFalse(subject in shown(home))
            assertEquals("恢复成功", ShadowToast.getTextOfLatestToast())
        }
        // The restored mail is added after the mail already in INBOX.
        assertEquals(listOf("inbox mail", "mail a"), subjects("INBOX"))
        assertEquals(listOf("mail b"), subjects("已发送"))
        assertEquals(listOf("mail c"), subjects("草稿箱"))
        assertTrue(subjects("已删除").isEmpty())
    }

    @Test
    fun homeSelectModeReportsARefusedLoginAndKeepsTheMails() {
        AppTestSupport.seed(me, code, "INBOX", mail("inbox mail"))
        AppTestSupport.seed(me, code, "已删除", mail("kept"), mail("also kept", 1))
        val home = homePage(1, trash = 2)
        row(home.requireActivity(), "kept").performLongClick()
        // The long press only enters select mode, so this tap is what ticks "kept".
        row(home.requireActivity(), "kept").performClick()
        // The password changes on the server, unlike the folder-page test, so any login the app
        // makes now fails.
        server.managers.userManager.getUser(me).password = "changed"
        home.requireView().find("恢复")!!.performClick()
        awaitDialog<DialogRecoverBinding>(home.requireActivity()).tv1.performClick()
        // No toast reset happens here, so the wait looks for the failure text itself rather than
        // for any toast.
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "恢复失败" }
        assertEquals("恢复失败", ShadowToast.getTextOfLatestToast())
        home.requireView().find("彻底删除")!!.performClick()
        awaitDialog<DialogDelTipsBinding>(home.requireActivity()).btnConfirm.performClick()
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "删除失败" }
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast())
        // Both failures leave the trash list as it was.
        assertEquals(listOf("kept", "also kept"), shown(home))
        // The password is put back before reading the server, because subjects() logs in with the
        // original code.
        server.managers.userManager.getUser(me).password = code
        assertEquals(listOf("kept", "also kept"), subjects("已删除"))
    }
}
