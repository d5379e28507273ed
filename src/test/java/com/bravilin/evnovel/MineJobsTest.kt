/*
 * Drives the app's drawer page under Robolectric and checks what each of its rows opens or shows.
 * Each test starts MainActivity through startDrawer, which keeps the controller in main so later
 * steps can pause and resume it, and finds the MineFragment nested in HomePageFragment. Rows are
 * found by their visible text with find and text, and clicked through click so work posted to the
 * main looper runs. Pages the router starts are only recorded, so openedPage builds them from the
 * recorded intent. Settings come from app.config system properties, which tearDown clears so one
 * test's config never reaches the next.
 */
package com.bravilin.evnovel

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment
import com.bravilin.evnovel.module.home_page.select.SelectListFragment
import com.bravilin.evnovel.module.home_tab.MainActivity
import com.bravilin.evnovel.module.mailbox.MailBoxFragment
import com.bravilin.evnovel.module.mine.MineFragment
import com.bravilin.evnovel.module.mine.vip.VipFragment
import com.bravilin.evnovel.wxapi.WXEntryActivity
import com.bravilin.evnovel.wxapi.WXPayEntryActivity
import com.evnovel.module.home_page.HomePageFragment
import com.evnovel.module.mailbox.others.OthersListFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyAccount
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.CommonUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The "mine" drawer and what it opens: login, VIP, the maker's pages, the version row; the ads. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * A getter runs on every access, so it returns the application Robolectric set up for the test
     * that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppTestSupport.resetAppState()

    @After
    fun tearDown() {
        // Every config key a test here sets with System.setProperty is listed, so later tests
        // start with these keys unset and see the defaults the VIP tests rely on.
        listOf("contact_email", "prevent_screenshot", "is_hide_wxpay", "is_hide_alipay")
            .forEach { System.clearProperty("app.config.$it") }
    }

    /**
     * Kept in a field so a test can pause and resume MainActivity after a child screen returns,
     * then check the drawer again.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** Starts the app and waits for the drawer's page (and its account list, loaded after 500 ms). */
    private fun startDrawer(): Pair<MainActivity, MineFragment> {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        var mine: MineFragment? = null
        // The drawer's fragment is a child of HomePageFragment, so it is looked up two fragment
        // managers deep and retried until its view exists.
        AppTestSupport.idleUntil {
            mine = activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<MineFragment>()?.firstOrNull()
            mine?.view != null
        }
        // An empty adapter means the account list has not loaded yet; waitFor moves the looper
        // clock forward so the delayed load can fire.
        waitFor { mine!!.mViewBinding.mLeftList.adapter!!.itemCount > 0 }
        return activity to mine!!
    }

    /** Idles the main looper, letting its clock run (the account list loads after 500 ms), until [done]. */
    private fun waitFor(done: () -> Boolean) = AppTestSupport.idleUntil {
        // Each try moves the paused main looper's clock 50 ms ahead and runs what is due, so the
        // 500 ms account load needs about ten tries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /**
     * The first match is cast, so when no view shows the text, the cast of null throws and the
     * test fails there.
     */
    private fun View.text(text: String): TextView = find { it is TextView && it.text.toString() == text } as TextView

    /**
     * Searches depth first in pre-order: the view itself, then each child in index order,
     * returning the first match or null.
     */
    private fun View.find(match: (View) -> Boolean): View? {
        if (match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
        return null
    }

    private fun click(view: View) {
        // Idling afterwards runs anything the click posted to the main looper, so the assertions
        // that follow see its result.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The page the router opened from [activity], in its container activity. */
    private fun openedPage(activity: Activity): FragmentContainerActivity {
        // Started activities are only recorded by the shadow, so the test waits until one is
        // recorded and then builds the container from that intent.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // nextStartedActivity takes the intent off the recorded queue, so each call opens the next
        // page that was started.
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
    }

    /** Lays the window out at a phone size, so that list rows exist and can be clicked. */
    private fun layOut(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Measuring and laying out the decor view at 1080 by 1920 makes RecyclerViews create row
        // views, which getChildAt(0) then returns.
        root.layout(0, 0, 1080, 1920)
    }

    private inline fun <reified T : Fragment> page(activity: FragmentContainerActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun drawerShowsMailboxAccountsFoldersVersionAndLogin() {
        val server = AppTestSupport.startMailServer()
        try {
            AppTestSupport.addMailUser(server, "a@example.com", "code-a")
            // The other account is saved as not current and account a as current, so the header
            // shows account a.
            AppTestSupport.saveAccount("b@example.com", "code-b", current = false)
            AppTestSupport.saveAccount("a@example.com", "code-a")
            val (_, mine) = startDrawer()
            val root = mine.requireView()
            waitFor { root.find { it is TextView && it.text.toString() == "a@example.com" } != null }
            assertEquals(View.VISIBLE, root.text("a@example.com").visibility)
            // two mailboxes and the trailing empty entry
            assertEquals(3, mine.mViewBinding.mLeftList.adapter!!.itemCount)
            assertEquals(View.VISIBLE, root.text("立即登录").visibility)
            // The version value is the second child of the row two levels above the 版本更新 label.
            assertEquals("1.0", (root.text("版本更新").parent.parent as ViewGroup).getChildAt(1).let { (it as TextView).text.toString() })
            val selected = ContextCompat.getColor(app, R.color.bg_item_selected)
            val plain = ContextCompat.getColor(app, R.color.white)
            // Each pair is a row to click and a row that must then lose the selected colour, so
            // the selection moves first away from 收件箱 and then away from 已发送.
            for ((row, others) in listOf("已发送" to "收件箱", "我的收藏" to "已发送")) {
                click(root.text(row))
                assertEquals(selected, (root.text(row).background as ColorDrawable).color)
                assertEquals(plain, (root.text(others).background as ColorDrawable).color)
            }
        } finally {
            // Stopped in finally so a failed assertion still frees the mail server.
            server.stop()
        }
    }

    @Test
    fun loginRowAndVipRowOpenTheLoginScreenWhichEndsLoggedOut() {
        val (activity, mine) = startDrawer()
        val root = mine.requireView()
        // The click listener sits on the label's parent, so the click is sent there.
        click(root.text("立即登录").parent as View)
        // Taken as a for-result start so receiveResult can route the login screen's answer back
        // with the same intent.
        val login = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).clearNextStartedActivities()
        assertEquals(WeChatLoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(listOf("WECHAT", "QQ", "HUAWEI"), login.intent.getStringArrayListExtra("login_channel_list"))
        // the login screen's own answer goes back to the drawer, which still shows the login row
        val screen = shadowOf(Robolectric.buildActivity(WeChatLoginActivity::class.java, login.intent).setup().get())
        shadowOf(activity).receiveResult(login.intent, screen.resultCode, screen.resultIntent)
        // Pausing and resuming lets the drawer refresh its header after the login result.
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, root.text("立即登录").visibility)

        // the VIP row asks for a login first; a login that ends without one opens no VIP page
        click(root.text("开通会员").parent as View)
        assertEquals("请登录后使用该功能~", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        val vipLogin = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).clearNextStartedActivities()
        assertEquals(WeChatLoginActivity::class.java.name, vipLogin.intent.component!!.className)
        val vipScreen = shadowOf(Robolectric.buildActivity(WeChatLoginActivity::class.java, vipLogin.intent).setup().get())
        shadowOf(activity).receiveResult(vipLogin.intent, vipScreen.resultCode, vipScreen.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // No VIP page was started and no fragment with that tag is left in the drawer, so the
        // pending login callback ended without opening the purchase page.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(mine.childFragmentManager.fragments.any { it.tag == "loginActivityResultFragment" })

        for (entry in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // Each WeChat entry activity started with no extras finishes during setup.
            assertTrue(Robolectric.buildActivity(entry).setup().get().isFinishing)
        }
    }

    @Test
    fun vipRowOpensThePurchasePageWhichStaysUnpaid() {
        // A user with a nickname but no membership is saved before startup, so the header shows
        // the nickname and 普通用户.
        AhzyAccount.setUser(app, User(nickName = "Tom"))
        val (activity, mine) = startDrawer()
        val root = mine.requireView()
        assertEquals(View.VISIBLE, root.text("Tom").visibility)
        assertEquals(View.VISIBLE, root.text("普通用户").visibility)
        click(root.text("开通会员").parent as View)
        val host = openedPage(activity)
        val vip = page<VipFragment>(host)
        // FLAG_SECURE is set when no config is given, so the purchase page blocks screenshots by
        // default.
        assertTrue(host.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertEquals("开通即同意《用户协议》", vip.mViewBinding.protocol.text.toString())
        // Price options are set directly in the view model instead of being loaded.
        vip.viewModel.goodInfo.value = listOf(GoodInfoWrap("月度会员", "¥9.9"))
        val prices = vip.mViewBinding.priceRecyclerView
        waitFor { prices.adapter!!.itemCount == 1 }
        // measure(0, 0) is UNSPECIFIED in both directions; the layout then gives the list 1080 by
        // 500, so row 0 exists.
        prices.measure(0, 0); prices.layout(0, 0, 1080, 500)
        val row = prices.getChildAt(0)
        assertEquals("¥9.9", (row.find { it is TextView && it.text.toString() == "¥9.9" } as TextView).text.toString())
        // no config: both pay channels count as hidden, and the later check (WeChat pay) wins
        assertEquals(PayChannel.FUIOU_WEPAY, vip.viewModel.payChannel.value)
        assertEquals("已支付？点击刷新会员状态", vip.mViewBinding.reCheckVip.text.toString())
        click(row)
        click(vip.mViewBinding.reCheckVip)
        // back in the drawer the user is still no member
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, root.text("普通用户").visibility)
        // For a non-member, the second child of the VIP row stays GONE after the resume.
        assertEquals(View.GONE, (root.text("开通会员").parent as ViewGroup).getChildAt(1).visibility)
    }

    @Test
    fun otherRowsOpenTheirPages() {
        // The contact row copies this configured address, which the clipboard check below reads
        // back.
        System.setProperty("app.config.contact_email", "help@example.com")
        val (activity, mine) = startDrawer()
        val root = mine.requireView()
        click(root.text("意见反馈").parent as View)
        val feedback = openedPage(activity)
        page<FeedbackFragment>(feedback)
        click(root.text("隐私清单").parent as View)
        val privacy = page<PrivacyListFragment>(openedPage(activity))
        // The privacy list page is opened with personalized_recommendation set to true.
        assertTrue(privacy.requireArguments().getBoolean("personalized_recommendation"))
        click(root.text("联系我们").parent as View)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("help@example.com", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        click(root.text("账号管理").parent as View)
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        click(root.text("版本更新").parent as View)
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // Copying the address and the two toasts start nothing; openedPage has already taken the
        // two pages opened above.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun screensWithAdsOpenAndTheRewardAdLetsARestoreRun() {
        val server = AppTestSupport.startMailServer()
        try {
            val me = "a@example.com"
            AppTestSupport.addMailUser(server, me, "code-a")
            AppTestSupport.seed(me, "code-a", "INBOX", AppTestSupport.mail("b@example.com", me, "Hello inbox", "inbox body"))
            // One mail in the inbox and one in the trash give one row in each list.
            AppTestSupport.seed(me, "code-a", "已删除", AppTestSupport.mail("b@example.com", me, "Old one", "trash body"))
            AppTestSupport.saveAccount(me, "code-a")
            // home (interstitial) with the drawer (native ad) open as usual
            val (activity, _) = startDrawer()
            val home = activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
            val homeList = home.mViewBinding.recyclerView
            waitFor { homeList.adapter!!.itemCount == 1 }
            layOut(activity)
            // The home list's only row opens the detail page, where the subject appears once
            // loaded.
            click(homeList.getChildAt(0))
            val detail = openedPage(activity).let { page<MailDetailFragment>(it) }
            waitFor { detail.requireView().find { it is TextView && it.text.toString() == "Hello inbox" } != null }

            // the trash folder page, then its selection page: restoring runs behind the reward ad
            activity.mViewBinding.tabhost.currentTab = 1
            shadowOf(Looper.getMainLooper()).idle()
            val mailbox = activity.supportFragmentManager.fragments.filterIsInstance<MailBoxFragment>().single()
            // 回收站 on the mailbox tab opens the trash folder page in a container activity.
            click(mailbox.requireView().text("回收站"))
            val trashHost = openedPage(activity)
            val trash = page<OthersListFragment>(trashHost)
            waitFor { trash.pageAdapter.itemCount == 1 }
            layOut(trashHost)
            val trashRow = (trash.requireView().find { it is RecyclerView } as RecyclerView).getChildAt(0)
            // A long press on a trash row opens the selection page instead of the detail page.
            trashRow.performLongClick()
            val selectHost = openedPage(trashHost)
            val select = page<SelectListFragment>(selectHost)
            waitFor { select.pageAdapter.itemCount == 1 }
            layOut(selectHost)
            click(select.mViewBinding.recyclerView.getChildAt(0))
            click(select.requireView().text("恢复"))
            // The restore target dialog is taken as the last fragment added to the selection
            // page's host.
            val dialog = selectHost.supportFragmentManager.fragments.last()
            click(dialog.requireView().text("收件箱"))
            // The restore is done when the inbox holds the seeded mail plus the restored one, 1 +
            // 1 = 2, and the trash holds none.
            waitFor { AppTestSupport.imap(me, "code-a") { it.getFolder("INBOX").messageCount } == 2 }
            assertEquals(0, AppTestSupport.imap(me, "code-a") { it.getFolder("已删除").messageCount })
        } finally {
            server.stop()
        }
    }

    @Test
    fun memberSeesMembershipAndAccountSettingsButNoLogin() {
        // mStatus true with mType "3" and an expiry time makes a member; the expiry is shown as
        // its date part only, after 到期日.
        AhzyAccount.setUser(app, User(username = "tom", mStatus = true, mType = "3", expireTime = "2030-01-31 08:00:00"))
        val (activity, mine) = startDrawer()
        val root = mine.requireView()
        // no nickname: the user name stands in
        assertEquals(View.VISIBLE, root.text("tom").visibility)
        assertEquals(View.VISIBLE, root.text("年度会员").visibility)
        assertEquals("到期日2030-01-31", (root.text("年度会员").parent as ViewGroup).let { (it.getChildAt(1) as TextView).text.toString() })
        assertEquals(View.GONE, root.text("普通用户").visibility)
        click(root.text("tom").parent as View)
        // For a member, the name row opens nothing, unlike the login row a guest sees.
        assertNull(shadowOf(activity).nextStartedActivity)
        click(root.text("账号管理").parent as View)
        page<AccountSettingFragment>(openedPage(activity))
    }

    @Test
    fun contactRowOpensTheHttpLogOnTheTestChannelAndRefusesAMalformedAddress() {
        // CHANNEL is set to test in the package's metadata before startup, so the contact row
        // opens the HTTP log instead of copying.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("CHANNEL", "test") }
        val (activity, mine) = startDrawer()
        val contact = mine.requireView().text("联系我们").parent as View
        click(contact)
        assertEquals(HttpLogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        System.setProperty("app.config.contact_email", "help@")
        // The view model value is set by hand so the malformed address takes effect without
        // restarting the app.
        mine.viewModel.contactEmail.value = CommonUtil.getConfig("contact_email")
        // performClick is called directly, not through click, so the thrown exception reaches
        // runCatching and its message can be checked.
        assertEquals("邮箱地址配置有误", runCatching { contact.performClick() }.exceptionOrNull()?.message)
    }

    @Test
    fun vipPageTakesPayChannelAndScreenshotsFromTheConfig() {
        // A prevent_screenshot value of 0 leaves FLAG_SECURE unset, and an is_hide_alipay value of
        // 0 shows Alipay.
        System.setProperty("app.config.prevent_screenshot", "0")
        System.setProperty("app.config.is_hide_alipay", "0")
        AhzyAccount.setUser(app, User(nickName = "Tom"))
        val (activity, mine) = startDrawer()
        click(mine.requireView().text("开通会员").parent as View)
        val host = openedPage(activity)
        val vip = page<VipFragment>(host)
        assertEquals(0, host.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        // WeChat pay counts as hidden unless its setting is "0"
        assertEquals(PayChannel.FUIOU_ALIPAY, vip.viewModel.payChannel.value)
        // Tapping the WeChat option switches the channel even though config hides WeChat pay by
        // default.
        click(vip.mViewBinding.wechatPay)
        assertEquals(PayChannel.FUIOU_WEPAY, vip.viewModel.payChannel.value)
    }
}
