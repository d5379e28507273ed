/*
 * Robolectric tests that open template pages in FragmentContainerActivity through ActivityRouter
 * and check what they show. Other tests run saveBody on response bodies and check the saved file
 * and the progress reports. Checks that call the API point the app at a MockWebServer through the
 * app.api.baseUrl system property, which tearDown clears after each test. Download tests call
 * saveBody on a worker thread and join it, then idle the main looper so the reports queued there
 * have run before the assertions.
 */
package com.bravilin.evnovel

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravilin.evnovel.module.test_tab.TestTab2Fragment
import com.bravilin.evnovel.module.test_tab.TestTabFragment
import com.bravilin.evnovel.module.test_tab.test_list.TestListFragment
import com.bravilin.evnovel.module.test_tab.test_list.test.TestFragment
import com.evnovel.module.demo.DemoActivity
import com.rainy.http.utils.DownloadRequest
import com.rainy.http.utils.saveBody
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.util.ActivityRouter
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.concurrent.thread

/** The template screens (test page, tab pages, list page, demo activity) and the download helper. */
@RunWith(RobolectricTestRunner::class)
class TemplateJobsTest {

    /** A page to open the others from, as the app's pages do with ActivityRouter. */
    class Probe : Fragment()

    @Before
    fun setUp() = AppTestSupport.resetAppState()

    @After
    fun tearDown() {
        /**
         * A system property outlives the test, so without this, later tests would call a server
         * that has been shut down.
         */
        System.clearProperty("app.api.baseUrl")
    }

    /**
     * Opens clazz as an app page would: a host showing Probe gives ActivityRouter a fragment to
     * start from, and the Intent it starts becomes a second host, which is returned.
     */
    private fun open(clazz: Class<*>): FragmentContainerActivity {
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS, Probe::class.java.name)).setup().get()
        ActivityRouter(host.supportFragmentManager.fragments.single()).startActivity(clazz)
        // Robolectric records the started Intent rather than launching it, so the activity is
        // built from it by hand.
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private inline fun <reified T : Fragment> FragmentContainerActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun testPageShowsAFetchedItemAndKeepsItWhenACallFails() {
        // Read by the dispatcher on the server's thread; once true, every request gets a 500.
        var fail = false
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (fail) return MockResponse().setResponseCode(500)
                val url = request.requestUrl!!
                // Echoes the path and the size parameter as the item text; for example, a call to
                // /a?size=1 shows "/a size 1", which proves the endpoint and page size the page
                // used.
                return MockResponse().setBody("{\"code\":0,\"data\":{\"text\":\"${url.encodedPath} size ${url.queryParameter("size")}\"}}")
            }
        }
        server.start()
        try {
            System.setProperty("app.api.baseUrl", server.url("/").toString())
            val page = open(TestFragment::class.java).page<TestFragment>()
            // Relies on the page layout: the root's first child is the clickable area, and that
            // area's first child is the text.
            val layout = (page.mViewBinding.root as ViewGroup).getChildAt(0)
            val text = (layout as ViewGroup).getChildAt(0) as TextView
            assertEquals("", text.text.toString())
            layout.performClick()
            AppTestSupport.idleUntil { text.text.isNotEmpty() }
            val shown = "/resourceManage/app/resource/call-show/random size 1"
            assertEquals(shown, text.text.toString())
            fail = true
            layout.performClick()
            // Two counted requests show only that the failing call was sent; the sleep and the
            // idle let its 500 be handled before the text is checked again.
            AppTestSupport.idleUntil { server.requestCount == 2 }
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(shown, text.text.toString())
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun tabPagesAndTheListPageShowTheirTabsAndPages() {
        val tab = open(TestTabFragment::class.java).page<TestTabFragment>()
        // The tabs' child pages attach on the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tab.mViewBinding.tabLayout.tabCount)
        assertTrue(tab.childFragmentManager.fragments.any { it is TestListFragment })
        val tab2 = open(TestTab2Fragment::class.java).page<TestTab2Fragment>()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("列表一", "列表二"), (0..1).map { tab2.mViewBinding.tabLayout.getTabAt(it)!!.text.toString() })
        assertTrue(tab2.childFragmentManager.fragments.any { it is TestListFragment })
        val list = open(TestListFragment::class.java).page<TestListFragment>()
        // The empty flag turning true marks the load as finished, so the item count is read only
        // after it.
        AppTestSupport.idleUntil { list.viewModel.isEmptyList.value == true }
        assertEquals(0, list.pageAdapter.itemCount)
    }

    @Test
    fun demoActivityShowsItsLayout() {
        // Built directly rather than through open(); the first child of android.R.id.content is
        // the root of its layout.
        val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        val content = demo.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("Hello", (content.getChildAt(0) as TextView).text.toString())
    }

    /**
     * Byte i holds i wrapped to a byte (0 to 127, then -128 upward, repeating), so a shifted or
     * short copy fails assertArrayEquals.
     */
    private val bytes = ByteArray(4096) { it.toByte() }

    /**
     * Every request saves into cacheDir/down and differs only by file name, which the tests read
     * back with File(destPath, name).
     */
    private fun request(name: String) =
        DownloadRequest(0, File(RuntimeEnvironment.getApplication().cacheDir, "down").path, "http://local/f", name, 1024)

    @Test
    fun saveBodyWritesTheBodyOffTheMainThreadAndReportsProgressOnIt() {
        val percents = mutableListOf<Int>()
        val reportThreads = mutableSetOf<Thread>()
        // saveBody refuses the main thread, which is the test thread under Robolectric, so it runs
        // on a worker that join waits for.
        thread {
            bytes.toResponseBody().saveBody(request("all.bin"), { false }) { p ->
                reportThreads += Thread.currentThread(); percents += p.percent
            }
        }.join()
        // Runs the reports queued on the main looper, so both collections are complete before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(bytes, File(request("all.bin").destPath, "all.bin").readBytes())
        // one report per percent step (25, 50, 75, 100), each on the main thread
        assertEquals(4, percents.size)
        assertEquals(100, percents.last())
        assertEquals(setOf(Looper.getMainLooper().thread), reportThreads)
    }

    @Test
    fun saveBodyWritesTheFileAsItReads() {
        val big = ByteArray(64 * 1024) { it.toByte() }
        val file = File(request("big.bin").destPath, "big.bin")
        var onDisk = 0L
        // The cancel check doubles as a probe: each call records the file's length and returns
        // false, so the write finishes and onDisk holds the length seen at the last check.
        thread { big.toResponseBody().saveBody(request("big.bin"), { onDisk = file.length(); false }, null) }.join()
        // by the last read most of the body is on disk already, not held in memory
        assertTrue(onDisk >= 32 * 1024)
        assertArrayEquals(big, file.readBytes())
    }

    @Test
    fun saveBodyOfUnknownLengthReportsNoPercent() {
        val percents = mutableListOf<Int>()
        // asResponseBody() with no length given yields contentLength -1, so no percent can be
        // computed, yet every byte must still reach the file.
        thread { Buffer().write(bytes).asResponseBody().saveBody(request("chunked.bin"), { false }) { p -> percents += p.percent } }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(bytes, File(request("chunked.bin").destPath, "chunked.bin").readBytes())
        assertEquals(emptyList<Int>(), percents)
    }

    @Test
    fun saveBodyStopsWhenCancelledAndRefusesTheMainThread() {
        var asked = 0
        val percents = mutableListOf<Int>()
        thread {
            // The check answers false on its first call and true on its second (asked reaches 2),
            // so the test expects one report and fewer than 4096 bytes written.
            bytes.toResponseBody().saveBody(request("part.bin"), { ++asked == 2 }) { p -> percents += p.percent }
        }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, percents.size)
        assertTrue(File(request("part.bin").destPath, "part.bin").length() < bytes.size)

        // On the test thread, which is the main looper's thread under Robolectric, saveBody must
        // throw; runCatching keeps the exception for the message check.
        val refused = runCatching { bytes.toResponseBody().saveBody(request("main.bin"), { false }, null) }
        assertEquals("io can not in main thread", refused.exceptionOrNull()?.message)
    }
}
