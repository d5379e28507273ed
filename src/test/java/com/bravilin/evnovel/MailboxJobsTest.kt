/*
 * Robolectric tests for mail accounts, each starting from the real MainActivity against a fresh
 * GreenMail server: adding an account and its checks, switching the current account, deleting
 * accounts, and the folder entries of the mailbox tab. Every action is reached the way a user
 * would reach it, through the home drop-down, the mailbox tab or the drawer, and opened pages are
 * built from the intents Robolectric records. Results are checked in three places that must agree:
 * the account database read through the DAO, the current-account id in shared preferences, and
 * MyApplication's live account and list. Loading is asynchronous, so steps wait with idleUntil,
 * and the drawer's delayed loader is moved forward with looper time.
 */
package com.bravilin.evnovel

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase
import com.bravilin.evnovel.module.home_tab.MainActivity
import com.bravilin.evnovel.module.mailbox.MailBoxFragment
import com.bravilin.evnovel.module.mailbox.add.AddMailFragment
import com.bravilin.evnovel.module.mine.MineFragment
import com.evnovel.module.home_page.HomePageFragment
import com.evnovel.module.mailbox.others.OthersListFragment
import com.icegreen.greenmail.util.GreenMail
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.module.web.WebPageFragment
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Mailboxes: add, switch and delete an account, and the mailbox tab, driven from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MailboxJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown; unlike the detail tests, no mail user or
     * account exists until a test adds one.
     */
    private lateinit var server: GreenMail
    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.resetAppState()
        server = AppTestSupport.startMailServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Waits until the home page has at least one child fragment with a view, so the drawer and the
     * home list exist before a test touches them.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppTestSupport.idleUntil { home(activity)?.childFragmentManager?.fragments?.any { it.view != null } == true }
        return activity
    }

    /**
     * Nullable so it can be polled before the home page exists.
     */
    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().firstOrNull()

    /**
     * The drawer page is a child fragment of the home page, not of the activity.
     */
    private fun mine(activity: MainActivity) =
        home(activity)!!.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    /**
     * Tab index 1 is the mailbox tab; its fragment is created on demand, hence the wait for its
     * view.
     */
    private fun mailBoxTab(activity: MainActivity): MailBoxFragment {
        activity.findViewById<TabHost>(R.id.tabhost).currentTab = 1
        AppTestSupport.idleUntil { activity.supportFragmentManager.fragments.any { it is MailBoxFragment && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<MailBoxFragment>().single()
    }

    /** The page the last click opened through ActivityRouter. */
    private fun opened(activity: Activity): FragmentContainerActivity =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so two calls in a row check two separate
     * launches, and a call with no launch pending throws.
     */
    private fun openedPage(activity: Activity) = shadowOf(activity).nextStartedActivity
        .getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS)

    /** Lets [ms] of app time pass on the main looper (the drawer's account loader waits 500 ms). */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The row of [list] showing [email]. */
    private fun row(list: RecyclerView, email: String): View {
        // Only rows currently attached to the list are searched; first() throws if none shows the
        // address.
        list.rootView.laidOut()
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.find(email) != null }
    }

    /**
     * Fails if no popup has been shown; after several popups it always returns the latest.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow.contentView.laidOut()

    /**
     * Waits for any dialog fragment and takes the last one added, with !! on the dialog and its
     * window.
     */
    private fun dialogView(activity: androidx.fragment.app.FragmentActivity): View {
        AppTestSupport.idleUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
    }

    /**
     * Blocks on the suspend DAO call; tests compare the result as an ordered list, so the DAO's
     * return order is part of what they check.
     */
    private fun savedEmails() = runBlocking { MADataBase.getDataBase().getMailAccountDao().getAllMailAccount().map { it.email } }

    /**
     * Returns an empty string when no current id is stored, which the last delete test expects.
     */
    private fun savedCurrentId() =
        app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("currentSelectMAId", "")

    /**
     * Tab index 0 is the home tab; switching back may recreate its view, so callers get the
     * fragment from here again.
     */
    private fun homeTab(activity: MainActivity): HomePageFragment {
        activity.findViewById<TabHost>(R.id.tabhost).currentTab = 0
        AppTestSupport.idleUntil { home(activity)?.view != null }
        return home(activity)!!
    }

    private fun HomePageFragment.subjects() = pageAdapter.currentList.map { it.mEmailSubject }

    @Test
    fun addMailboxFromTheMailboxTabAndTheOtherEntries() {
        // The server user exists and has mail, but no account is saved, so the app starts with
        // none.
        AppTestSupport.addMailUser(server, "ann@example.com", "code-ann")
        AppTestSupport.seed("ann@example.com", "code-ann", "INBOX", AppTestSupport.mail("x@example.com", "ann@example.com", "hello ann", "hi"))
        val activity = start()
        // the home drop-down and the drawer open the add page too
        home(activity)!!.mViewBinding.ivMenu.performClick()
        // The drop-down's add entry only launches the add page; the class name is read from the
        // recorded intent.
        popup().find("＋ 添加邮箱")!!.performClick()
        assertEquals(AddMailFragment::class.java.name, openedPage(activity))
        // The drawer's add entry must launch the same page.
        mine(activity).requireView().find("＋ 添加邮箱")!!.performClick()
        assertEquals(AddMailFragment::class.java.name, openedPage(activity))

        val tab = mailBoxTab(activity)
        (tab.requireView().find("＋ 添加邮箱")!!.parent as View).performClick()
        val addActivity = opened(activity)
        val page = addActivity.supportFragmentManager.fragments.single() as AddMailFragment
        val submit = page.requireView().find("添加")!!
        page.mViewBinding.etAccount.setText("ann@example.com")
        // With only the address filled in, the submit button must stay disabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(submit.isEnabled)
        page.mViewBinding.etPassword.setText("code-ann")
        AppTestSupport.idleUntil { submit.isEnabled }
        submit.performClick()
        AppTestSupport.idleUntil { addActivity.isFinishing }
        assertTrue(addActivity.isFinishing)
        // showedToast matches any toast shown so far, not just the latest.
        assertTrue(ShadowToast.showedToast("验证成功"))

        // A successful add saves the account, makes it current in memory and stores its id in
        // preferences; all three are checked.
        assertEquals(listOf("ann@example.com"), savedEmails())
        assertEquals("ann@example.com", MyApplication.accountLiveData.value!!.email)
        assertEquals(MyApplication.accountLiveData.value!!.id.toString(), savedCurrentId())
        // The tab's list must show the new account as its only row, marked as current.
        AppTestSupport.idleUntil { tab.mViewBinding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, tab.mViewBinding.recyclerView.visibility)
        assertEquals(View.VISIBLE, row(tab.mViewBinding.recyclerView, "ann@example.com").find("当前")!!.visibility)
        val home = homeTab(activity)
        // The home list must load the new account's inbox from the server.
        AppTestSupport.idleUntil { home.subjects() == listOf("hello ann") }
        assertEquals(listOf("hello ann"), home.subjects())
    }

    @Test
    fun addMailboxRefusesADuplicateAnUnknownDomainAndAWrongCode() {
        AppTestSupport.addMailUser(server, "ann@example.com", "code-ann")
        AppTestSupport.addMailUser(server, "bob@example.com", "code-bob")
        // Only ann is saved; bob exists on the server but is never added.
        AppTestSupport.saveAccount("ann@example.com", "code-ann")
        val activity = start()
        (mailBoxTab(activity).requireView().find("＋ 添加邮箱")!!.parent as View).performClick()
        val addActivity = opened(activity)
        val page = addActivity.supportFragmentManager.fragments.single() as AddMailFragment
        val submit = page.requireView().find("添加")!!
        // Resets toasts first so showedToast can only match the answer to this round's submit.
        fun submit(email: String, code: String, answer: String) {
            ShadowToast.reset()
            page.mViewBinding.etAccount.setText(email)
            page.mViewBinding.etPassword.setText(code)
            AppTestSupport.idleUntil { submit.isEnabled }
            submit.performClick()
            AppTestSupport.idleUntil { ShadowToast.showedToast(answer) }
            assertTrue(answer, ShadowToast.showedToast(answer))
        }
        // Three refusals in turn: an already saved address, a domain the app cannot resolve, and a
        // wrong password for a known user.
        submit("ann@example.com", "code-ann", "当前邮箱已存在")
        submit("bob@unknown.com", "code-bob", "无法识别邮箱，请重新输入")
        submit("bob@example.com", "wrong", "验证失败，请检查邮箱或密码")
        // After all three the page stays open and only the first account is stored.
        assertFalse(addActivity.isFinishing)
        assertEquals(listOf("ann@example.com"), savedEmails())
    }

    @Test
    fun addMailboxHelpAgreementLinksAndCheckbox() {
        val activity = start()
        (mailBoxTab(activity).requireView().find("＋ 添加邮箱")!!.parent as View).performClick()
        val addActivity = opened(activity)
        val page = addActivity.supportFragmentManager.fragments.single() as AddMailFragment
        page.mViewBinding.tvHowToGet.performClick()
        // The help link opens a web page whose title argument names the mail providers it covers.
        val help = shadowOf(addActivity).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, help.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
        assertEquals("如何获取 163 / 126 邮箱授权码？",
            help.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getString("title"))
        val text = page.mViewBinding.tvUser.text as android.text.Spanned
        assertEquals("我已阅读并同意《用户协议》和《隐私政策》", text.toString())
        // The agreement text must carry two URLSpan links, one for each document it names.
        assertEquals(2, text.getSpans(0, text.length, URLSpan::class.java).size)
        // unticking the agreement disables the submit button
        val submit = page.requireView().find("添加")!!
        page.mViewBinding.etAccount.setText("ann@example.com")
        page.mViewBinding.etPassword.setText("code-ann")
        AppTestSupport.idleUntil { submit.isEnabled }
        // Submit was enabled before this click, so the agreement checkbox starts ticked and this
        // click clears it.
        page.mViewBinding.ivCheckbox.performClick()
        AppTestSupport.idleUntil { !submit.isEnabled }
        assertFalse(submit.isEnabled)
    }

    @Test
    fun switchMailboxFromHomeDropDownMailboxTabAndDrawer() {
        for (who in listOf("ann", "bob")) {
            AppTestSupport.addMailUser(server, "$who@example.com", "code-$who")
            AppTestSupport.seed("$who@example.com", "code-$who", "INBOX", AppTestSupport.mail("x@example.com", "$who@example.com", "for $who", "hi"))
        }
        // ann is saved as current and bob as not current, so the home list starts with ann's mail.
        val ann = AppTestSupport.saveAccount("ann@example.com", "code-ann")
        val bob = AppTestSupport.saveAccount("bob@example.com", "code-bob", current = false)
        val activity = start()
        var home = home(activity)!!
        AppTestSupport.idleUntil { home.subjects() == listOf("for ann") }
        assertEquals(listOf("for ann"), home.subjects())

        // home drop-down
        home.mViewBinding.ivMenu.performClick()
        // Picking bob's row in the drop-down switches the account, reloads the home list, stores
        // bob's id and closes the popup.
        row(popup().findViewById(R.id.recyclerView), "bob@example.com").performClick()
        AppTestSupport.idleUntil { home.subjects() == listOf("for bob") }
        assertEquals(listOf("for bob"), home.subjects())
        assertEquals(bob.id.toString(), savedCurrentId())
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)

        // mailbox tab
        val tab = mailBoxTab(activity)
        AppTestSupport.idleUntil { tab.mViewBinding.recyclerView.adapter!!.itemCount == 2 }
        // A row click in the mailbox tab makes that account current; the marker must then move
        // from bob to ann.
        row(tab.mViewBinding.recyclerView, "ann@example.com").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ann.id.toString(), savedCurrentId())
        assertEquals(View.VISIBLE, row(tab.mViewBinding.recyclerView, "ann@example.com").find("当前")!!.visibility)
        assertEquals(View.GONE, row(tab.mViewBinding.recyclerView, "bob@example.com").find("当前")!!.visibility)
        // The home tab is fetched again after switching tabs, and it must show ann's mail.
        home = homeTab(activity)
        AppTestSupport.idleUntil { home.subjects() == listOf("for ann") }
        assertEquals(listOf("for ann"), home.subjects())

        // the drawer's account pop-up
        val drawer = mine(activity).requireView()
        AppTestSupport.idleUntil { drawer.find("ann@example.com") != null }
        // Clicking the current address in the drawer opens the account popup used for the switch
        // below.
        drawer.find("ann@example.com")!!.performClick()
        row(popup().findViewById(R.id.recyclerView), "bob@example.com").performClick()
        AppTestSupport.idleUntil { home.subjects() == listOf("for bob") }
        assertEquals(listOf("for bob"), home.subjects())
        assertEquals(bob.id.toString(), savedCurrentId())
    }

    @Test
    fun deleteMailboxFromMailboxTabHomeDropDownAndDrawer() {
        // Four accounts saved in order, with only dan current; the mapped list keeps their
        // returned records for id checks.
        val accounts = listOf("ann", "bob", "cid", "dan").map {
            AppTestSupport.addMailUser(server, "$it@example.com", "code-$it")
            AppTestSupport.saveAccount("$it@example.com", "code-$it", current = it == "dan")
        }
        val activity = start()
        // The current account loads asynchronously; deleting before it is set would test a
        // different path.
        AppTestSupport.idleUntil { MyApplication.accountLiveData.value != null }

        // mailbox tab: dan, the current one, after the confirm dialog; the newest left (cid) becomes current
        val tab = mailBoxTab(activity)
        AppTestSupport.idleUntil { tab.mViewBinding.recyclerView.adapter!!.itemCount == 4 }
        // The clear icon on a row opens a confirm dialog whose confirm button is btnConfirm.
        row(tab.mViewBinding.recyclerView, "dan@example.com").findViewById<View>(R.id.ivClear).performClick()
        val confirm = dialogView(activity)
        assertEquals("是否删除选中邮箱？", confirm.findViewById<TextView>(R.id.tvContent).text.toString())
        confirm.findViewById<View>(R.id.btnConfirm).performClick()
        AppTestSupport.idleUntil { tab.mViewBinding.recyclerView.adapter!!.itemCount == 3 }
        // The remaining accounts come back newest first, and cid, the newest one left, has become
        // current.
        assertEquals(listOf("cid@example.com", "bob@example.com", "ann@example.com"), savedEmails())
        assertEquals("cid@example.com", MyApplication.accountLiveData.value?.email)
        // Index 2 in the list is cid, the third account saved.
        assertEquals(accounts[2].id.toString(), savedCurrentId())
        assertEquals(View.VISIBLE, row(tab.mViewBinding.recyclerView, "cid@example.com").find("当前")!!.visibility)

        // the drawer's icon list (its account loader waits 500 ms): ann, not the current one, goes at once
        val home = homeTab(activity)
        val mine = mine(activity)
        val icons = mine.mViewBinding.mLeftList
        // Moves app time past the loader's 500 ms delay so the icon list fills.
        advance(600)
        // The icon list has one item more than there are accounts: 3 accounts give 4 items, and at
        // the end 0 give 1.
        AppTestSupport.idleUntil { icons.adapter!!.itemCount == 4 }
        icons.rootView.laidOut()
        // The adapter index is used as a child index, which holds only while every item is
        // attached from the top of the list.
        val annAt = (icons.adapter as CommonAdapter<*>).currentList.indexOfFirst { (it as MailAccount).email == "ann@example.com" }
        // The icon's close button deletes at once, with no confirm dialog.
        icons.getChildAt(annAt).findViewById<View>(R.id.btnClose).performClick()
        // The database is polled first, then time advanced again so the delayed loader can redraw
        // the icons.
        AppTestSupport.idleUntil { savedEmails().size == 2 }
        advance(600)
        AppTestSupport.idleUntil { icons.adapter!!.itemCount == 3 }
        assertEquals(listOf("cid@example.com", "bob@example.com"), savedEmails())
        assertEquals("cid@example.com", MyApplication.accountLiveData.value?.email)

        // home drop-down: cid, the current one
        home.mViewBinding.ivMenu.performClick()
        row(popup().findViewById(R.id.recyclerView), "cid@example.com").findViewById<View>(R.id.ivClear).performClick()
        // This path confirms with the bottom dialog's tvDel, not btnConfirm as in the tab.
        dialogView(activity).findViewById<View>(R.id.tvDel).performClick()
        AppTestSupport.idleUntil { MyApplication.accountLiveData.value?.email == "bob@example.com" }
        assertEquals(listOf("bob@example.com"), savedEmails())
        // The in-memory account list must match the database after the delete.
        assertEquals(listOf("bob@example.com"), MyApplication.mailAccounts.map { it.email })
        assertEquals(accounts[1].id.toString(), savedCurrentId())

        // the drawer's account pop-up: bob, the last one
        AppTestSupport.idleUntil { mine.requireView().find("bob@example.com") != null }
        mine.requireView().find("bob@example.com")!!.performClick()
        row(popup().findViewById(R.id.recyclerView), "bob@example.com").findViewById<View>(R.id.ivClear).performClick()
        dialogView(activity).findViewById<View>(R.id.tvDel).performClick()
        // Removing the last account clears the live account and sets the stored id to an empty
        // string.
        AppTestSupport.idleUntil { MyApplication.accountLiveData.value == null }
        assertEquals(emptyList<String>(), savedEmails())
        assertNull(MyApplication.accountLiveData.value)
        assertEquals("", savedCurrentId())
        advance(600)
        // Only the extra non-account item remains in the icon list.
        AppTestSupport.idleUntil { icons.adapter!!.itemCount == 1 }
        assertEquals(1, icons.adapter!!.itemCount)
    }

    @Test
    fun mailboxTabOpensTheFolderListsAndGoesHome() {
        val activity = start()
        val tab = mailBoxTab(activity)
        // With no account saved the tab's account list is hidden.
        AppTestSupport.idleUntil { tab.mViewBinding.recyclerView.visibility == View.GONE }
        assertEquals(View.GONE, tab.mViewBinding.recyclerView.visibility)
        // Each folder label must open the shared folder-list page with its own mail type number,
        // from 2 to 5.
        for ((label, type) in listOf("已发送" to 2, "草稿箱" to 3, "回收站" to 4, "我的收藏" to 5)) {
            tab.requireView().find(label)!!.performClick()
            // Building the opened page consumes its intent, so every label click is checked
            // against its own launch.
            val page = opened(activity).supportFragmentManager.fragments.single() as OthersListFragment
            assertEquals(type, page.viewModel.mailType)
            AppTestSupport.idleUntil { page.requireView().find(label) != null }
            assertTrue(label, page.requireView().find(label)!!.isShown)
        }
        // The inbox entry opens no page; it switches the tab host back to the home tab at index 0.
        tab.requireView().find("收件箱")!!.performClick()
        assertEquals(0, activity.findViewById<TabHost>(R.id.tabhost).currentTab)
    }
}
