/*
 * Checks a cold start under Robolectric. The launcher activity is looked up through the package
 * manager and built through its whole lifecycle while a local mail server runs. The test waits
 * until HomePageFragment holds a MineFragment, then checks the home title and that the list is
 * empty, and saves a screenshot. The server is stopped in finally, so a failed assertion still
 * frees its ports for the next test.
 */
package com.bravilin.evnovel

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.evnovel.module.mine.MineFragment
import com.evnovel.module.home_page.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The app's start: the launcher from the manifest, with an empty database. Also the README's run. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun setUp() = AppTestSupport.resetAppState()

    @Test
    fun launcherShowsHomePageWithMineDrawer() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val server = AppTestSupport.startMailServer()
        try {
            // The class comes from the launch intent, so the test follows whatever the manifest
            // declares as the launcher. asSubclass fails at once if that class is not an
            // AppCompatActivity.
            val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
                .asSubclass(androidx.appcompat.app.AppCompatActivity::class.java), Intent(launch)).setup().get()
            var home: HomePageFragment? = null
            AppTestSupport.idleUntil {
                // The home fragment is looked up again on every round, because it may not exist
                // yet when waiting starts.
                home = activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().firstOrNull()
                home?.childFragmentManager?.fragments?.any { it is MineFragment } == true
            }
            val page = home!!
            assertNotNull(page.childFragmentManager.fragments.single { it is MineFragment }.view)
            assertEquals("收件箱", page.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(0, page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
            AppTestSupport.screenshot(activity.window.decorView, "app-start")
        } finally {
            server.stop()
        }
    }
}
