/*
 * Robolectric tests that drive the mail detail page the way a user reaches it: a local GreenMail
 * server is seeded with messages over IMAP, the real MainActivity loads them into the home list, a
 * row is tapped, and the FragmentContainerActivity that tap launches is built from the recorded
 * intent. Every test then checks the page's views, toasts and dialogs, and often reads the server
 * back to confirm what changed there. Because loading, sending and deleting run off the main
 * thread, each step waits with idleUntil instead of asserting at once. The page is measured and
 * laid out by hand so that RecyclerView rows exist to be found and clicked.
 */
package com.bravilin.evnovel

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.evnovel.AppTestSupport.idleUntil
import com.bravilin.evnovel.databinding.DialogBottomDelBinding
import com.bravilin.evnovel.databinding.DialogReplyBinding
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment
import com.bravilin.evnovel.module.home_tab.MainActivity
import com.evnovel.module.home_page.HomePageFragment
import com.icegreen.greenmail.util.GreenMail
import com.rainy.dialog.CommonBindDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Part
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.activation.DataHandler
import javax.mail.util.ByteArrayDataSource

/** Issue 5: the mail detail page, opened by a tap on a row of the home list. */
@RunWith(RobolectricTestRunner::class)
class MailDetailJobsTest {

    /**
     * Address of the only mail user on the test server; it is both the recipient of seeded mail
     * and the account the app logs in with.
     */
    private val me = "me@example.com"
    /**
     * Password for the user above, passed both to the server user and to the saved account, so a
     * changed value must change in both places.
     */
    private val CODE = "code1"
    /**
     * Sender with a display name; the read test expects the name and the bare address to be shown
     * as separate texts.
     */
    private val alice = "Alice <alice@example.com>"
    /**
     * A new server is started for every test in setUp and stopped in tearDown, so no mail carries
     * over between tests.
     */
    private lateinit var server: GreenMail
    /**
     * Set by openFromHome (or directly in noMessageSaysSoAndCloses); home() and homeSubjects()
     * read it, so they must not run before it is assigned.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // The reset runs before the mail user and account are created, so the account saved below
        // is not wiped by it.
        AppTestSupport.resetAppState()
        server = AppTestSupport.startMailServer()
        AppTestSupport.addMailUser(server, me, CODE)
        AppTestSupport.saveAccount(me, CODE)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Spreads the varargs into the helper so every given message lands in the INBOX of the test
     * user.
     */
    private fun seed(vararg mails: MimeMessage) = AppTestSupport.seed(me, CODE, "INBOX", *mails)

    /**
     * Builds a multipart mail: one plain-text part, then one attachment part per name/content
     * pair, in the order given. The empty body passed to the mail helper is replaced by setContent
     * below.
     */
    private fun withFiles(subject: String, vararg files: Pair<String, String>) =
        AppTestSupport.mail(alice, me, subject, "").apply {
            val parts = MimeMultipart()
            parts.addBodyPart(MimeBodyPart().apply { setText("see the files", "UTF-8") })
            files.forEach { (name, body) ->
                parts.addBodyPart(MimeBodyPart().apply {
                    // Content is wrapped as raw octet-stream bytes, so the page has to rely on the
                    // file name and not on a text MIME type.
                    dataHandler = DataHandler(ByteArrayDataSource(body.toByteArray(), "application/octet-stream"))
                    disposition = Part.ATTACHMENT; fileName = name
                })
            }
            // Replacing the content discards whatever body the mail helper built.
            setContent(parts)
            // Required so JavaMail rewrites the Content-Type and other MIME headers for the new
            // multipart before the message is serialized to the server.
            saveChanges()
        }

    /** Starts the app, waits for the home list, taps the row of [subject] and opens the page it starts. */
    private fun openFromHome(subject: String): FragmentActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home list fills asynchronously from IMAP, so the tap has to wait until the subject
        // actually appears in the adapter.
        idleUntil { homeSubjects().contains(subject) }
        val list = home().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Without layout the RecyclerView creates no view holders, and the lookup two lines down
        // would return null.
        layOut(main.window.decorView)
        // If the subject is not in the list, indexOfFirst yields -1, the holder lookup returns
        // null and the !! throws.
        val position = home().pageAdapter.currentList.indexOfFirst { it.mEmailSubject == subject }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Robolectric records started activities instead of launching them; the peek leaves the
        // intent in the queue for the next line to consume.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Consumes the recorded intent and builds the container activity with it, so its extras
        // decide which page is hosted.
        val detail = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        // The page loads its mail before it counts as resumed here; asserting earlier would see
        // empty views.
        idleUntil { page(detail).isResumed }
        // Lays out the detail window so the attachment RecyclerView binds its rows for fileRow.
        layOut(detail.window.decorView)
        return detail
    }

    /**
     * Throws if the home fragment is missing; use homeSubjects inside polling loops where it may
     * not exist yet.
     */
    private fun home() = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().first()

    /**
     * Null-tolerant: returns an empty list while the fragment, adapter or list is not ready, so
     * idleUntil can poll it safely.
     */
    private fun homeSubjects() = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>()
        .firstOrNull()?.pageAdapter?.currentList?.map { it.mEmailSubject }.orEmpty()

    /**
     * single() fails if the activity hosts zero or more than one detail page.
     */
    private fun page(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MailDetailFragment>().single()

    /**
     * Exact 1080x1920 specs give every view a fixed size; rows beyond 1920 px tall would not be
     * laid out and could not be found.
     */
    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /**
     * Pre-order walk that includes every ViewGroup itself before its children, so text() finds the
     * first matching TextView in layout order.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Matches the whole text exactly and throws NoSuchElementException when nothing matches.
     */
    private fun text(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    /** The attachment row showing [name]. */
    private fun fileRow(activity: FragmentActivity, name: String): View {
        // Searches only the child views currently attached to the list, not adapter positions, so
        // the row must be laid out.
        val rows = page(activity).requireView().findViewById<RecyclerView>(R.id.rv_file)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> texts(row).contains(name) }
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The binding of the shown dialog of type [B] (the dialog library keeps one per show). */
    private inline fun <reified B : ViewDataBinding> dialog(activity: FragmentActivity): B? =
        activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
            .mapNotNull { it.view?.let { v -> DataBindingUtil.getBinding<ViewDataBinding>(v) } }
            .filterIsInstance<B>().lastOrNull()

    /**
     * Opens the folder read-only so checking it cannot change flags, and closes with false so
     * nothing is expunged; returns each message's subject paired with its flags.
     */
    private fun inbox() = AppTestSupport.imap(me, CODE) { store ->
        store.getFolder("INBOX").run { open(Folder.READ_ONLY); messages.map { it.subject to it.flags }.also { close(false) } }
    }

    /**
     * NATIVE graphics mode lets Robolectric render real pixels, which the screenshot at the end of
     * this test needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun readShowsHeaderInfoPanelTextBodyAndOperations() {
        seed(AppTestSupport.mail(alice, me, "Plain hello", "Hello in plain text"))
        val detail = openFromHome("Plain hello")
        val root = page(detail).requireView()
        val shown = texts(root)
        // The sender's display name and bare address are expected as two separate texts, alongside
        // the subject and the details toggle.
        assertTrue(shown.containsAll(listOf("Plain hello", "Alice", "alice@example.com", "详情")))
        // The time must read as year, month and day in 4-2-2 digits followed by HH:mm, for example
        // 2024年05月01日 09:30.
        assertTrue(shown.any { it.matches(Regex("\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}")) })
        assertEquals("Hello in plain text", root.findViewById<TextView>(R.id.textContent).text.toString())
        // A plain-text mail shows the text view and hides the WebView and the attachment section.
        assertEquals(View.GONE, root.findViewById<View>(R.id.htmlContent).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.fileLayout).visibility)
        // The panel is the grandparent of the sender label, so the test breaks if that label is
        // moved to another depth in the layout.
        val panel = text(root, "发件人").parent.parent as View
        assertEquals(View.GONE, panel.visibility)
        text(root, "详情").performClick()
        idleUntil { panel.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, panel.visibility)
        // After the panel opens, the toggle label is expected to change to its hide wording.
        assertTrue(texts(root).contains("隐藏"))
        assertEquals(View.VISIBLE, text(root, "回复").visibility)
        AppTestSupport.screenshot(detail.window.decorView, "mail-detail-read")
    }

    @Test
    fun readHtmlBodyGoesToWebViewAndAttachmentsAreListed() {
        // The HTML mail has an empty plain body, so only the HTML part can put content on the
        // page.
        seed(AppTestSupport.mail(alice, me, "Html news", "", html = "<p>Big <b>news</b></p>"),
            withFiles("Two files", "a.txt" to "alpha", "b.txt" to "beta"))
        val html = openFromHome("Html news")
        val root = page(html).requireView()
        val web = root.findViewById<WebView>(R.id.htmlContent)
        assertEquals(View.VISIBLE, web.visibility)
        // The Robolectric WebView shadow records the last data given to loadDataWithBaseURL, which
        // shows the markup reached the WebView unchanged.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<b>news</b>"))
        assertEquals(View.GONE, root.findViewById<View>(R.id.textContent).visibility)

        // A second launch builds a new MainActivity and overwrites main, so later helpers read the
        // new home page.
        val files = page(openFromHome("Two files")).requireView()
        assertEquals(View.VISIBLE, files.findViewById<View>(R.id.fileLayout).visibility)
        // The list of shown texts is the failure message; it must hold the attachment-count label,
        // both names and the text part of the mail.
        assertTrue(texts(files).toString(), texts(files).containsAll(listOf("2个附件", "a.txt", "b.txt", "see the files")))
    }

    @Test
    fun noMessageSaysSoAndCloses() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opens the page straight from the home fragment with no mail tapped, so the page has no
        // message to show.
        MailDetailFragment.start(home(), true)
        val detail = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        // With no message the page shows an error toast and finishes itself, which is what this
        // waits for.
        idleUntil { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertEquals("获取邮件详情失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadWritesAttachmentToDownloadsAllFile() {
        // Marks external storage as mounted so the public Downloads directory can be written in
        // the test environment.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        seed(withFiles("Two files", "a.txt" to "alpha bytes", "b.txt" to "beta"))
        val detail = openFromHome("Two files")
        fileRow(detail, "a.txt").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        // Attachments are expected under Downloads/all_file, saved under their own attachment
        // name.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "all_file/a.txt")
        // The file must hold exactly the attachment bytes, for example "alpha bytes" for a.txt.
        assertEquals("alpha bytes", saved.readText())
    }

    @Test
    fun downloadRefusesNameOutsideTheFolder() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The attachment name climbs one directory, so from Downloads/all_file it would resolve to
        // Downloads itself.
        seed(withFiles("Sneaky", "../evil.txt" to "evil"))
        val detail = openFromHome("Sneaky")
        fileRow(detail, "../evil.txt").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
        // Checks the very path the ../ name would resolve to, not only that a failure toast
        // appeared.
        assertFalse(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "evil.txt").exists())
    }

    @Test
    fun starFlipsFlaggedOnServerAndIcon() {
        seed(AppTestSupport.mail(alice, me, "Star me", "body"))
        val detail = openFromHome("Star me")
        // The star is found by position as the second child of the header, so reordering that
        // header breaks this lookup.
        val star = page(detail).requireView().findViewById<ViewGroup>(R.id.framelayout_mail_detail_header)
            .getChildAt(1) as ImageView
        // createdFromResId tells which drawable resource the icon currently shows: the unstarred
        // one at first.
        assertEquals(R.drawable.ic_no_love, shadowOf(star.drawable).createdFromResId)
        star.performClick()
        idleUntil { shadowOf(star.drawable).createdFromResId == R.drawable.ic_love_yes }
        assertEquals(R.drawable.ic_love_yes, shadowOf(star.drawable).createdFromResId)
        // Besides the icon, the FLAGGED flag must be set on the server copy; the second click must
        // clear it again.
        assertTrue(inbox().single().second.contains(Flags.Flag.FLAGGED))
        star.performClick()
        idleUntil { shadowOf(star.drawable).createdFromResId == R.drawable.ic_no_love }
        assertFalse(inbox().single().second.contains(Flags.Flag.FLAGGED))
    }

    @Test
    fun deleteMovesMailToDeletedFolderAndCloses() {
        // The older mail gets a distinct timestamp, and only the newer one is opened and deleted.
        seed(AppTestSupport.mail(alice, me, "Keep", "k", minutesAgo = 5), AppTestSupport.mail(alice, me, "Bin me", "b"))
        val detail = openFromHome("Bin me")
        // The delete action first shows a bottom confirmation dialog; tvDel in that dialog
        // confirms it.
        text(page(detail).requireView(), "删除").performClick()
        idleUntil { dialog<DialogBottomDelBinding>(detail) != null }
        dialog<DialogBottomDelBinding>(detail)!!.tvDel.performClick()
        idleUntil { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Delete is a move: the mail leaves INBOX and must appear in the server folder opened just
        // below.
        assertEquals(listOf("Keep"), inbox().map { it.first })
        val deleted = AppTestSupport.imap(me, CODE) { store ->
            store.getFolder("已删除").run { open(Folder.READ_ONLY); messages.map { it.subject }.also { close(false) } }
        }
        assertEquals(listOf("Bin me"), deleted)
        // After the page closes, the home list must reload and show only the mail that was kept.
        idleUntil { homeSubjects() == listOf("Keep") }
        assertEquals(listOf("Keep"), homeSubjects())
    }

    @Test
    fun deleteFailureToastsAndKeepsMail() {
        seed(AppTestSupport.mail(alice, me, "Bin me", "b"))
        val detail = openFromHome("Bin me")
        // Changes the password on the live account object in place, so the page's next server
        // login is rejected.
        MyApplication.accountLiveData.value!!.authorizationCode = "wrong"
        text(page(detail).requireView(), "删除").performClick()
        idleUntil { dialog<DialogBottomDelBinding>(detail) != null }
        dialog<DialogBottomDelBinding>(detail)!!.tvDel.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除失败" }
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast())
        // On failure the page stays open and the mail stays in INBOX.
        assertFalse(detail.isFinishing)
        assertEquals(listOf("Bin me"), inbox().map { it.first })
    }

    @Test
    fun replySendsOverSmtpToOriginalSender() {
        seed(AppTestSupport.mail(alice, me, "Question", "What time?"))
        val detail = openFromHome("Question")
        text(page(detail).requireView(), "回复").performClick()
        idleUntil { dialog<DialogReplyBinding>(detail) != null }
        val reply = dialog<DialogReplyBinding>(detail)!!
        // Confirming with an empty reply shows a prompt toast straight away, without a network
        // call, so no wait is needed before the check.
        reply.tvConfirm.performClick()
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast())
        reply.etContent.setText("At noon")
        reply.tvConfirm.performClick()
        // Sending runs in the background; the sending dialog shows its success view once the
        // message is handed to SMTP.
        idleUntil { dialog<DialogSendingBinding>(detail)?.tvSuccess?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dialog<DialogSendingBinding>(detail)!!.tvSuccess.visibility)
        val sent = server.receivedMessages.single { it.subject == "回复邮件" }
        // The reply goes to the sender's bare address; the display name is not part of the
        // recipient.
        assertEquals("alice@example.com", sent.getRecipients(Message.RecipientType.TO).single().toString())
        // The reply is a multipart whose first part carries the typed text.
        val body = (sent.content as MimeMultipart).getBodyPart(0).content.toString()
        assertTrue(body.contains("At noon"))
    }

    @Test
    fun replyFailureShowsErrorResult() {
        seed(AppTestSupport.mail(alice, me, "Question", "What time?"))
        val detail = openFromHome("Question")
        // The password is broken only after the page opens, so the mail still loads and only the
        // send can fail.
        MyApplication.accountLiveData.value!!.authorizationCode = "wrong"
        text(page(detail).requireView(), "回复").performClick()
        idleUntil { dialog<DialogReplyBinding>(detail) != null }
        dialog<DialogReplyBinding>(detail)!!.etContent.setText("At noon")
        dialog<DialogReplyBinding>(detail)!!.tvConfirm.performClick()
        idleUntil { dialog<DialogSendingBinding>(detail)?.tvError?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dialog<DialogSendingBinding>(detail)!!.tvError.visibility)
        // Confirms that nothing reached the server, not only that the error view appeared.
        assertTrue(server.receivedMessages.none { it.subject == "回复邮件" })
    }
}
