package com.bravilin.evnovel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.bravilin.evnovel.data.db.MADataBase
import com.icegreen.greenmail.util.DummySSLSocketFactory
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.ServerSetup
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.Security

/** What every app test shares: a clean app state, the local mail server, idling and screenshots. */
object AppTestSupport {

    /** Robolectric keeps statics between tests of one class loader: forget the last test's state. */
    fun resetAppState() {
        MADataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        MyApplication.accountLiveData.value = null
        MyApplication.mailAccounts.clear()
        MyApplication.selectedMessage = null
    }

    /**
     * GreenMail on 127.0.0.1 with IMAPS 993 and SMTPS 465; src/test/resources/hosts maps the code's
     * mail hosts there, and the default SSL socket factory trusts GreenMail's certificate.
     */
    fun startMailServer(): GreenMail {
        Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory::class.java.name)
        return GreenMail(arrayOf(ServerSetup(993, "127.0.0.1", "imaps"), ServerSetup(465, "127.0.0.1", "smtps")))
            .also { it.start() }
    }

    /** Runs the main looper until [done] holds (work on IO threads posts back to it), 10 s at most. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the window out at a phone size and saves what it shows as target/[name].png. */
    fun screenshot(root: View, name: String): File {
        val w = 1080
        val h = 1920
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
