/*
 * Robolectric tests for the search page, run against a local GreenMail server seeded with two
 * inbox mails: one with a plain-text body and one whose body is HTML only. Each test starts
 * MainActivity, taps the home page's 搜索 entry and builds the FragmentContainerActivity that the
 * tap started. It then types into the search box and reads the results or history RecyclerViews
 * after forcing a phone-sized layout. Saved keywords are checked in the Room-style DAO through
 * runBlocking and compared with the history list on screen. A second call to openSearch reuses the
 * same MainActivity, so a later page shows history saved by an earlier one.
 */
package com.bravilin.evnovel

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.evnovel.AppTestSupport.idleUntil
import com.bravilin.evnovel.data.db.MADataBase
import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment
import com.bravilin.evnovel.module.home_page.search.SearchFragment
import com.bravilin.evnovel.module.home_tab.MainActivity
import com.evnovel.module.home_page.HomePageFragment
import com.icegreen.greenmail.util.GreenMail
import com.welsalia.base.arch.FragmentContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Issue 7: the search page, opened from the home page's 搜索 entry. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    private val me = "me@example.com"
    private val code = "code1"
    /**
     * Started fresh in every setUp and stopped in tearDown, so no mail carries over between tests.
     */
    private lateinit var server: GreenMail
    /**
     * Left uninitialized until the first openSearch, which is how openSearch tells a first launch
     * from a repeat in the same test.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // App state is reset before the server starts so that no stored account or history from an
        // earlier test reaches this one.
        AppTestSupport.resetAppState()
        server = AppTestSupport.startMailServer()
        AppTestSupport.addMailUser(server, me, code)
        // The account is stored before any activity is built, so MainActivity logs in to the local
        // server as soon as it starts.
        AppTestSupport.saveAccount(me, code)
        // The second mail is one minute old and the first two minutes old, so "Big news" is the
        // newer mail. Its text exists only inside HTML markup, which lets a test check that search
        // looks into HTML bodies.
        AppTestSupport.seed(me, code, "INBOX",
            AppTestSupport.mail("Alice <alice@example.com>", me, "Lunch plans", "see you at noon", minutesAgo = 2),
            AppTestSupport.mail("Bob <bob@example.com>", me, "Big news", "", html = "<p>we <b>launch</b> today</p>", minutesAgo = 1))
    }

    @After
    fun tearDown() = server.stop()

    /** Starts the app, waits for the home list and taps the home page's 搜索 entry. */
    private fun openSearch(): FragmentActivity {
        // Only the first call builds MainActivity and waits for its list; later calls tap the same
        // home page again and so open a second search page.
        if (!::main.isInitialized) {
            main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Waits until both seeded mails are listed, so searches run against loaded mail rather
            // than an empty list.
            idleUntil { home().pageAdapter.currentList.size == 2 }
        }
        home().requireView().findViewById<View>(R.id.tvSearch).performClick()
        return opened(main)
    }

    private fun home() = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()

    private fun opened(from: FragmentActivity): FragmentActivity {
        // nextStartedActivity takes the intent that the click recorded, so each call consumes
        // exactly one start.
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(from).nextStartedActivity)
            .setup().get()
        // The new page is ready once its single fragment is resumed; before that, its view and
        // adapters may not exist.
        idleUntil { page.supportFragmentManager.fragments.singleOrNull()?.isResumed == true }
        return page
    }

    private fun search(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single().requireView()

    /**
     * Pre-order walk that lists a group before its children, so TextViews come out in layout
     * order.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** The first text of each row the list [id] shows, once laid out at a phone size. */
    private fun rows(activity: FragmentActivity, id: Int): List<String> {
        // A RecyclerView only attaches row views during layout, so measuring and laying out the
        // window at 1080x1920 is what gives the list children to read.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val list = search(activity).findViewById<RecyclerView>(id)
        // Each row becomes its non-empty texts joined by "|", so a check such as contains("Big
        // news") matches regardless of what else the row shows.
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row -> rowTexts(row) }.map { it.joinToString("|") }
    }

    private fun rowTexts(row: View) = views(row).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    private fun type(activity: FragmentActivity, text: String) =
        search(activity).findViewById<EditText>(R.id.etContent).setText(text)

    private fun results(activity: FragmentActivity) = rows(activity, R.id.recyclerView)
    private fun history(activity: FragmentActivity) = rows(activity, R.id.historyRecycleView)

    /**
     * single() also asserts that a keyword is stored only once, which the repeat-search test
     * relies on.
     */
    private fun saved(content: String) =
        runBlocking { MADataBase.getDataBase().getSearchDao().getSearchHistoryByContent(content).single().updateTime }

    private fun savedHistory() = runBlocking { MADataBase.getDataBase().getSearchDao().getAllSearchHistory().map { it.content } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchMatchesTextAndHtmlAndClearingKeepsResults() {
        val page = openSearch()
        type(page, "noon")
        idleUntil { results(page).size == 1 }
        assertTrue(results(page).single().contains("Lunch plans"))
        // NATIVE graphics mode on this test lets the screenshot render real pixels.
        AppTestSupport.screenshot(page.window.decorView, "search-results")
        type(page, "launch")
        idleUntil { results(page).singleOrNull()?.contains("Big news") == true }
        assertTrue(results(page).single().contains("Big news"))
        // Clearing the box must not clear the list, so after one idle pass the last results are
        // still expected.
        type(page, "")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, results(page).size)
        assertTrue(results(page).single().contains("Big news"))
    }

    @Test
    fun tapOnResultOpensItsDetailPage() {
        val page = openSearch()
        type(page, "Alice")
        idleUntil { results(page).size == 1 }
        val list = search(page).findViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(0).performClick()
        // peekNextStartedActivity leaves the intent in place, so opened() can still take it.
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        val detail = opened(page)
        val shown = views(detail.supportFragmentManager.fragments.filterIsInstance<MailDetailFragment>().single().requireView())
            .filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("Lunch plans", "see you at noon")))
    }

    @Test
    fun searchesAreSavedAndListedNewestFirstAndClearEmptiesThem() {
        val first = openSearch()
        type(first, "noon")
        idleUntil { savedHistory().size == 1 }
        type(first, "Big")
        idleUntil { savedHistory().size == 2 }
        // The second page loads history from the database on start, showing what the first page
        // saved.
        val second = openSearch()
        idleUntil { history(second).size == 2 }
        // Newest first: "Big" was typed after "noon".
        assertEquals(listOf("Big", "noon"), history(second))
        views(search(second)).filterIsInstance<TextView>().single { it.text.toString() == "清空" }.performClick()
        idleUntil { savedHistory().isEmpty() && history(second).isEmpty() }
        assertEquals(emptyList<String>(), savedHistory())
        assertEquals(emptyList<String>(), history(second))
    }

    @Test
    fun searchingAgainMovesTheKeywordUpInsteadOfAddingARow() {
        val first = openSearch()
        type(first, "noon")
        idleUntil { savedHistory().size == 1 }
        type(first, "Big")
        idleUntil { savedHistory().size == 2 }
        assertEquals(listOf("Big", "noon"), savedHistory())
        // Makes at least 5 ms pass, so the repeated "noon" search gets an updateTime strictly
        // later than the one for "Big".
        Thread.sleep(5)
        type(first, "noon")
        // The DAO list keeps its order and size, so no row is added; only the updateTime for
        // "noon" moves past the one for "Big". The list on screen, which is sorted by that time,
        // then shows "noon" first.
        idleUntil { savedHistory() == listOf("Big", "noon") && saved("noon").toLong() > saved("Big").toLong() }
        assertTrue(saved("noon").toLong() > saved("Big").toLong())
        val second = openSearch()
        idleUntil { history(second).size == 2 }
        assertEquals(listOf("noon", "Big"), history(second))
    }
}
