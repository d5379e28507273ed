/*
 * Shared fixtures for the Robolectric app tests. A test calls resetAppState first, then
 * startMailServer, and must stop the server it gets back. addMailUser, saveAccount and seed then
 * set up the server users, the database rows and the folder contents. Every server access goes
 * through imap, which connects by host name on port 993. idleUntil and screenshot drive and
 * capture the UI, and the two View extensions find text and give views a size so they can be
 * clicked.
 */
package com.bravilin.evnovel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase
import com.icegreen.greenmail.util.DummySSLSocketFactory
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.Security
import java.util.Date
import java.util.Properties
import javax.mail.Flags
import javax.mail.Folder
import javax.mail.Message
import javax.mail.Session
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** What every app test shares: a clean app state, the local mail server, idling and screenshots. */
object AppTestSupport {

    /** Robolectric keeps statics between tests of one class loader: forget the last test's state. */
    fun resetAppState() {
        // Clears the private static instance field of MADataBase through reflection, so the
        // database object cached by the last test is dropped.
        MADataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // LiveData.setValue must run on the main thread, which is the test thread under
        // Robolectric.
        MyApplication.accountLiveData.value = null
        MyApplication.mailAccounts.clear()
        MyApplication.selectedMessage = null
    }

    /**
     * GreenMail on 127.0.0.1 with IMAPS 993 and SMTPS 465; src/test/resources/hosts maps the code's
     * mail hosts there, and the default SSL socket factory trusts GreenMail's certificate, which
     * names those hosts (the app checks the server's identity).
     */
    fun startMailServer(): GreenMail {
        // The key store is made once under target and then reused by later runs and tests.
        val keystore = File("target/mail-hosts.p12")
        if (!keystore.exists()) {
            // keytool from the running JDK makes an RSA key pair whose certificate lists the mail
            // hosts as DNS names. waitFor blocks until keytool has finished writing the file.
            ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair",
                "-alias", "greenmail", "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=imap.exmail.qq.com",
                "-ext", "SAN=dns:imap.exmail.qq.com,dns:smtp.exmail.qq.com,dns:imap.qq.com,dns:smtp.qq.com",
                "-storetype", "PKCS12", "-keystore", keystore.path, "-storepass", "changeit")
                .inheritIO().start().waitFor()
        }
        System.setProperty("greenmail.tls.keystore.file", keystore.path)
        // This security property makes GreenMail's DummySSLSocketFactory the JVM's default SSL
        // socket factory. Nothing here resets it, so it holds for the rest of the JVM.
        Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory::class.java.name)
        return GreenMail(arrayOf(ServerSetup(993, "127.0.0.1", "imaps"), ServerSetup(465, "127.0.0.1", "smtps")))
            .also { it.start() }
    }

    /** The folders the code opens for a mailbox outside QQ, 163 and 126 (e.g. @example.com). */
    val FOLDERS = listOf("INBOX", "已发送", "草稿箱", "已删除")

    /** A GreenMail user with the code's folders, as the mail server of [email]. */
    fun addMailUser(server: GreenMail, email: String, code: String) {
        // setUser takes the address, the login and the password, and the address serves as the
        // login here.
        server.setUser(email, email, code)
        // INBOX already exists for a new user, so drop(1) creates only the other three folders.
        imap(email, code) { store -> FOLDERS.drop(1).forEach { store.getFolder(it).create(Folder.HOLDS_MESSAGES) } }
    }

    /** Saves a mailbox row as the add-mail page does and makes it the current one (pref currentSelectMAId). */
    fun saveAccount(email: String, code: String, current: Boolean = true): MailAccount = runBlocking {
        val account = MailAccount(null, email, code)
        account.id = MADataBase.getDataBase().getMailAccountDao().insert(account)
        // With current = false the row is saved but the preference is left as it is, so a later
        // call with the default decides which mailbox is current. commit writes synchronously, so
        // the app sees the change at once.
        if (current) {
            RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                .edit().putString("currentSelectMAId", account.id.toString()).commit()
        }
        account
    }

    /** A plain-text (or, with [html], HTML) mail, sent [minutesAgo] minutes ago. */
    fun mail(from: String, to: String, subject: String, text: String, html: String? = null, minutesAgo: Int = 0) =
        MimeMessage(Session.getInstance(Properties())).apply {
            setFrom(InternetAddress(from))
            setRecipient(Message.RecipientType.TO, InternetAddress(to))
            setSubject(subject, "UTF-8")
            // setText makes a text/plain part. When html is given, setContent makes a text/html
            // part and text is not used.
            if (html == null) setText(text, "UTF-8") else setContent(html, "text/html; charset=UTF-8")
            // For example, minutesAgo = 5 subtracts 5 × 60 000 = 300 000 ms from now. The Long
            // factor keeps the product from overflowing, which an Int product would do past 35 791
            // minutes.
            sentDate = Date(System.currentTimeMillis() - minutesAgo * 60_000L)
        }

    /** Appends [mails] to [folder] of [email] on the local server, with [flags] set on each. */
    fun seed(email: String, code: String, folder: String, vararg mails: MimeMessage, flags: Flags = Flags()) =
        imap(email, code) { store ->
            val target = store.getFolder(folder)
            // The flags are set on the passed messages themselves before the append, so the stored
            // copies carry them. The default empty Flags sets none.
            target.appendMessages(mails.map { it.apply { setFlags(flags, true) } }.toTypedArray())
        }

    /** Runs [block] with a logged-in IMAP store of [email] (through the hosts file, as the app connects). */
    fun <T> imap(email: String, code: String, block: (javax.mail.Store) -> T): T {
        val props = Properties()
        props["mail.imap.ssl.enable"] = "true"
        val store = Session.getInstance(props).getStore("imap")
        store.connect("imap.exmail.qq.com", 993, email, code)
        try {
            // The store is closed on return and on exception. Anything the block returns must
            // already be read, because message content needs the open connection.
            return block(store)
        } finally {
            store.close()
        }
    }

    /** Runs the main looper until [done] holds (work on IO threads posts back to it), 10 s at most. */
    fun idleUntil(done: () -> Boolean) {
        // For example, if done becomes true after three rounds, the wait is about 60 ms of sleep.
        // If it never does, the wait ends after 10 000 ms without failing, and the caller's own
        // assertions report the problem.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle runs work that was posted while done became true or the time ran out.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the window out at a phone size and saves what it shows as target/[name].png. */
    fun screenshot(root: View, name: String): File {
        val w = 1080
        val h = 1920
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        // ARGB_8888 uses 4 bytes per pixel, so this bitmap is 1080 × 1920 × 4 = 8 294 400 bytes.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        // PNG is lossless, so the quality argument of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** The first text view under this view that shows [text]. */
fun View.find(text: String): TextView? = when {
    // Searches depth-first in child order, so the earliest match in the tree wins, and only an
    // exact match of the whole text counts.
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** This view measured and laid out at a phone size, so that clicks and drawing work. */
fun View.laidOut(): View = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, measuredWidth, measuredHeight)
}
