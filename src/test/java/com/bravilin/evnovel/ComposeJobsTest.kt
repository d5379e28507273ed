/*
 * Robolectric tests of the compose flow against a local GreenMail server. Each test resets the app
 * state, starts the server with the test's mailbox user, saves the account, starts MainActivity
 * and waits for both the home page and the current account. writeFromHome then taps the write
 * button, checks the intent that was started and builds the write activity from it. The assertions
 * read the WriteFragment binding and view model, the dialogs found through their data bindings,
 * the toasts, and the mail the server received or holds in its IMAP folders.
 */
package com.bravilin.evnovel

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.evnovel.data.adapter.ChooseSenderAdapter
import com.bravilin.evnovel.databinding.DialogSaveDraftBinding
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.bravilin.evnovel.module.home_page.write.WriteFragment
import com.bravilin.evnovel.module.home_tab.MainActivity
import com.bravilin.evnovel.module.mailbox.MailBoxFragment
import com.evnovel.module.home_page.HomePageFragment
import com.evnovel.module.mailbox.others.OthersListFragment
import com.icegreen.greenmail.util.GreenMail
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.FragmentContainerActivity
import javax.mail.Folder
import javax.mail.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Compose: write and send, leave with a draft, edit a draft, the sender; driven from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ComposeJobsTest {
    private lateinit var server: GreenMail
    /**
     * The mailbox every test writes from; addMailUser gives it the app's four folders on the
     * server.
     */
    private val me = "ann@example.com"
    private val code = "code-ann"

    @Before
    fun setUp() {
        // The reset runs before anything else, so no cached database or account from the previous
        // test reaches this launch.
        AppTestSupport.resetAppState()
        server = AppTestSupport.startMailServer()
        AppTestSupport.addMailUser(server, me, code)
    }

    @After
    fun tearDown() = server.stop()

    /** A wait condition that holds [ms] ms from now (for "nothing happens" checks). */
    private fun until(ms: Long): () -> Boolean = System.currentTimeMillis().plus(ms).let { end -> { System.currentTimeMillis() > end } }

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both conditions are needed: the tests read accountLiveData.value right after start, and
        // that value is filled apart from the home view.
        AppTestSupport.idleUntil {
            main.supportFragmentManager.fragments.any { it is HomePageFragment && it.view != null } &&
                MyApplication.accountLiveData.value != null
        }
        return main
    }

    /** Taps 写邮件 on the home page and opens the write page it starts. */
    private fun writeFromHome(main: MainActivity): FragmentActivity {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        home.requireView().findViewById<View>(R.id.tvWrite).performClick()
        // Robolectric only records the started intent. Building FragmentContainerActivity from it
        // is what actually runs the write page.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WriteFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
        // A new mail is expected to carry type 0 in its arguments; the draft test below expects 3.
        assertEquals(0, intent.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getInt("type"))
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
    }

    private fun page(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<WriteFragment>().single()

    /**
     * This overrides the file-level laidOut inside this class. The height is AT_MOST 1920, so a
     * view smaller than the screen keeps its own measured height.
     */
    private fun View.laidOut(): View = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Finds open CommonBindDialog fragments through the binding class of their views. lastOrNull
     * picks the one added last when several show, and null means no dialog of type B is showing.
     */
    private inline fun <reified B : ViewDataBinding> dialog(activity: FragmentActivity): B? =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
            .mapNotNull { it.view?.let { v -> DataBindingUtil.getBinding<ViewDataBinding>(v) } }
            .filterIsInstance<B>().lastOrNull()

    private fun back(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Back either finishes the page at once or shows the save-draft dialog, and the wait
        // covers both outcomes.
        AppTestSupport.idleUntil { activity.isFinishing || dialog<DialogSaveDraftBinding>(activity) != null }
    }

    private fun folder(name: String) = AppTestSupport.imap(me, code) { store ->
        store.getFolder(name).run { open(Folder.READ_ONLY); messages.map { it.subject to it.content.toString().trim() }.also { close(false) } }
    }

    private fun sendColor(page: WriteFragment) = page.mViewBinding.btnSend.currentTextColor

    @Test
    fun writeAndSendANewMailFromHome() {
        AppTestSupport.saveAccount(me, code)
        val write = writeFromHome(start())
        val page = page(write)
        // Two separators are mixed here, a full-width comma and a plain one, and the third entry
        // is malformed. The server later receives mail only for the two valid addresses.
        page.mViewBinding.etReciver.setText("bob@example.com， carol@example.com,not-an-address")
        page.mViewBinding.etSubject.setText("Lunch")
        // With recipients and a subject but no body, the button keeps its first colour and canSend
        // is false. Adding body text switches both.
        assertEquals(Color.parseColor("#BDC4D0"), sendColor(page))
        assertFalse(page.viewModel.canSend.value!!)
        page.mViewBinding.etContent.setText("At noon?")
        assertEquals(Color.parseColor("#0977FF"), sendColor(page))
        assertTrue(page.viewModel.canSend.value!!)

        page.mViewBinding.btnSend.performClick()
        // Sending finishes off the main thread, and the write activity finishing is the sign that
        // it completed.
        AppTestSupport.idleUntil { write.isFinishing }
        assertTrue(write.isFinishing)
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())
        // Waits up to 5 s for two deliveries, one for each valid recipient.
        server.waitForIncomingEmail(5000, 2)
        val sent = server.receivedMessages.filter { it.subject == "Lunch" }
        // The recipients gathered over every received copy must be exactly the two valid
        // addresses.
        assertEquals(setOf("bob@example.com", "carol@example.com"), sent.flatMap { it.allRecipients.toList() }.map { it.toString() }.toSet())
        assertEquals(me, sent.first().from.single().toString())
        assertEquals("At noon?", sent.first().content.toString().trim())
    }

    @Test
    fun sendNeedsAValidRecipientAndAFailureKeepsThePage() {
        AppTestSupport.saveAccount(me, code)
        val write = writeFromHome(start())
        val page = page(write)
        // Neither entry is accepted as an address, so the tap below is expected to do nothing: no
        // sending dialog, no toast, and the page stays open.
        page.mViewBinding.etReciver.setText("bob@example, carol")
        page.mViewBinding.etSubject.setText("Lunch")
        page.mViewBinding.etContent.setText("At noon?")
        // The reset comes first, so a toast left over from startup cannot spoil the null check
        // below.
        ShadowToast.reset()
        page.mViewBinding.btnSend.performClick()
        // This only runs the looper for 1.5 s, giving any send the chance to show itself.
        AppTestSupport.idleUntil(until(1500))
        assertNull(dialog<DialogSendingBinding>(write))
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(write.isFinishing)

        // SMTP refuses the login: OnSendFailure closes the sending dialog, says so, and the page stays
        MyApplication.accountLiveData.value!!.authorizationCode = "wrong"
        // With a valid recipient the send now reaches SMTP, which refuses the changed code.
        page.mViewBinding.etReciver.setText("bob@example.com")
        page.mViewBinding.btnSend.performClick()
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "发送失败，请稍后重试" }
        assertEquals("发送失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertNull(dialog<DialogSendingBinding>(write))
        assertFalse(write.isFinishing)
        // isSent stays false after a failed send.
        assertFalse(page.viewModel.isSent)
        assertTrue(server.receivedMessages.none { it.subject == "Lunch" })
    }

    @Test
    fun backWithInputSavesTheDraftInTheDraftsFolder() {
        AppTestSupport.saveAccount(me, code)
        val write = writeFromHome(start())
        val page = page(write)
        page.mViewBinding.etReciver.setText("bob@example.com")
        page.mViewBinding.etSubject.setText("Half done")
        page.mViewBinding.etContent.setText("to be continued")
        // With all three fields filled, back shows the save-draft dialog instead of closing the
        // page.
        back(write)
        dialog<DialogSaveDraftBinding>(write)!!.tvSave.performClick()
        AppTestSupport.idleUntil { write.isFinishing }
        assertTrue(write.isFinishing)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The draft is read back from the server as one subject and body pair in the drafts
        // folder.
        assertEquals(listOf("Half done" to "to be continued"), folder("草稿箱"))
        assertEquals(1, server.receivedMessages.size) // the draft alone: nothing was sent
    }

    @Test
    fun backDiscardsCancelsOrJustClosesWithNothingTyped() {
        AppTestSupport.saveAccount(me, code)
        val main = start()
        // cancel stays, discard closes without saving
        val write = writeFromHome(main)
        // A subject alone is enough input to make back ask about a draft.
        page(write).mViewBinding.etSubject.setText("Never mind")
        back(write)
        dialog<DialogSaveDraftBinding>(write)!!.tvCancel.performClick()
        AppTestSupport.idleUntil { dialog<DialogSaveDraftBinding>(write) == null }
        assertFalse(write.isFinishing)
        back(write)
        dialog<DialogSaveDraftBinding>(write)!!.tvDel.performClick()
        AppTestSupport.idleUntil { write.isFinishing }
        assertTrue(write.isFinishing)
        // nothing typed: back closes at once
        val empty = writeFromHome(main)
        back(empty)
        assertTrue(empty.isFinishing)
        assertNull(dialog<DialogSaveDraftBinding>(empty))
        // Neither the discard nor the empty close saved anything, so the drafts folder is still
        // empty.
        assertTrue(folder("草稿箱").isEmpty())
    }

    @Test
    fun draftTappedOnTheDraftsPageOpensTheWritePageWithItsSubject() {
        AppTestSupport.saveAccount(me, code)
        // The draft is on the server before start, so the drafts page finds it on its first load.
        AppTestSupport.seed(me, code, "草稿箱", AppTestSupport.mail(me, "bob@example.com", "Plan B", "draft body"))
        val main = start()
        // Switching the TabHost to tab 1 is expected to create MailBoxFragment.
        main.findViewById<TabHost>(R.id.tabhost).currentTab = 1
        AppTestSupport.idleUntil { main.supportFragmentManager.fragments.any { it is MailBoxFragment && it.view != null } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MailBoxFragment>().single()
        // The drafts entry is found by its visible text and tapped. It starts a
        // FragmentContainerActivity, which is built next from the recorded intent.
        tab.requireView().find("草稿箱")!!.performClick()
        val drafts = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = drafts.supportFragmentManager.fragments.filterIsInstance<OthersListFragment>().single()
        // The rows load asynchronously, so the test waits until currentList holds the draft.
        AppTestSupport.idleUntil { list.pageAdapter.currentList.isNotEmpty() }
        val draft = list.pageAdapter.currentList.single()
        // Uses this class's AT_MOST laidOut. Without measuring and layout, the RecyclerView has no
        // row views to find or click.
        drafts.window.decorView.laidOut()
        // The click goes to the whole row, the ancestor of the text view that is a direct child of
        // the RecyclerView.
        list.requireView().find("Plan B")!!.let { row ->
            generateSequence(row as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        }
        AppTestSupport.idleUntil { shadowOf(drafts).peekNextStartedActivity() != null }
        val intent = shadowOf(drafts).nextStartedActivity
        assertEquals(WriteFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
        val page = page(Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get())
        // A draft is expected to open with type 3. assertSame requires originalMessage to be the
        // very object the list holds, not a copy.
        assertEquals(3, page.viewModel.type)
        assertSame(draft, page.viewModel.originalMessage)
        assertEquals("Plan B", page.mViewBinding.etSubject.text.toString())
    }

    @Test
    fun senderFieldShowsTheCurrentMailboxAndTheChooserListsMailboxes() {
        // The second mailbox is saved with current = false and the test's own mailbox with the
        // default, so the preference points at the test's mailbox.
        AppTestSupport.addMailUser(server, "bob@example.com", "code-bob")
        AppTestSupport.saveAccount("bob@example.com", "code-bob", current = false)
        AppTestSupport.saveAccount(me, code)
        val write = writeFromHome(start())
        val page = page(write)
        assertEquals(me, page.mViewBinding.etSendReciver.text.toString())
        assertEquals(me, page.viewModel.senderEmail)
        // the chooser's rows (item_send_choose) show each saved mailbox
        val rows = RecyclerView(write).apply {
            layoutManager = LinearLayoutManager(write)
            adapter = ChooseSenderAdapter().apply { submitList(MyApplication.mailAccounts.toList()) }
        }
        // The item count is awaited because submitList may apply the list later.
        AppTestSupport.idleUntil { rows.adapter!!.itemCount == 2 }
        rows.laidOut()
        val emails = MyApplication.mailAccounts.map { it.email!! }
        assertEquals(setOf("bob@example.com", me), emails.toSet())
        // For each child row in order, the one address it shows is looked up. With two mailboxes,
        // child 0 must show emails[0] and child 1 emails[1]. single fails if a row shows both
        // addresses or neither.
        assertEquals(emails, (0 until rows.childCount).map { i -> emails.single { rows.getChildAt(i).find(it) != null } })
    }
}
