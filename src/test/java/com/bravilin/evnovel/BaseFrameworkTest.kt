package com.bravilin.evnovel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.util.ActivityRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in base framework: launch{} runs its block off the main thread and reports on it, a
 * list view model replaces its rows on a reload, and the router opens a fragment page with its
 * extras as the fragment's arguments.
 */
@RunWith(RobolectricTestRunner::class)
class BaseFrameworkTest {

    class PlainViewModel(app: Application) : BaseViewModel(app)

    class NumbersViewModel(app: Application) : BaseListViewModel<Int>(app) {
        var next = listOf(1, 2, 3)
        override suspend fun loadList(): List<Int> = next
    }

    class ProbeFragment : Fragment()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Idles the main looper until done() holds, while the IO thread does its part. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun launchRunsTheBlockOffTheMainThreadAndReportsOnIt() {
        val viewModel = PlainViewModel(app)
        var blockThread: Thread? = null
        var callbackThread: Thread? = null
        var result: Int? = null
        viewModel.launch {
            blockThread = Thread.currentThread()
            40 + 2
        }.onSuccess {
            callbackThread = Thread.currentThread()
            result = it
        }
        idleUntil { result != null }
        assertEquals(42, result)
        assertNotSame(Looper.getMainLooper().thread, blockThread)
        assertSame(Looper.getMainLooper().thread, callbackThread)
    }

    @Test
    fun launchReportsWhatTheBlockThrew() {
        val viewModel = PlainViewModel(app)
        var error: Throwable? = null
        var succeeded = false
        viewModel.launch<Unit> { throw IllegalStateException("no server") }
            .onSuccess { succeeded = true }
            .onError { error = it }
        idleUntil { error != null }
        assertEquals("no server", error?.message)
        assertEquals(false, succeeded)
    }

    @Test
    fun reloadReplacesTheRows() {
        val viewModel = NumbersViewModel(app)
        viewModel.reloadData()
        idleUntil { viewModel.listData.value != null }
        assertEquals(listOf(1, 2, 3), viewModel.dataList)
        viewModel.next = emptyList()
        viewModel.reloadData()
        idleUntil { viewModel.listData.value!!.isEmpty() }
        assertEquals(emptyList<Int>(), viewModel.dataList)
        assertEquals(true, viewModel.isEmptyList.value)
    }

    @Test
    fun routerOpensAFragmentPageWithItsExtrasAsArguments() {
        val arguments = Bundle().apply { putInt("type", 3) }
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS, ProbeFragment::class.java.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, arguments)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as ProbeFragment
        assertEquals(3, page.requireArguments().getInt("type"))

        ActivityRouter(page).putExtra("isHome", true).startActivity(ProbeFragment::class.java)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, started.component!!.className)
        assertEquals(ProbeFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
        assertEquals(true, started.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getBoolean("isHome"))
    }
}
