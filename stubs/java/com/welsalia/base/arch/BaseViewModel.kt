// Stand-in for the maker's base library view model (com.welsalia.base.arch.BaseViewModel): the
// application context, a loading state the page shows as a dialog, and launch{} which runs a block
// off the main thread and reports it through the returned task.
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val context: Context
        get() = getApplication()

    /** True while the loading dialog should show. */
    val loadingShown = MutableLiveData(false)

    /** Text of the loading dialog. */
    val loadingTip = MutableLiveData<String?>()

    // postValue, so these may be called from the launched block's IO thread.
    fun showLoading(msg: String?) {
        loadingTip.postValue(msg)
        loadingShown.postValue(true)
    }

    fun setTip(tip: String?) {
        loadingTip.postValue(tip)
    }

    fun hideLoading() {
        loadingShown.postValue(false)
    }

    /**
     * Starts on the main thread after the caller has added its callbacks, runs [block] on
     * Dispatchers.IO, then calls the task's onSuccess with the result or onError with what it
     * threw, on the main thread. The work stops when the view model is cleared.
     */
    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineTask<T> {
        val task = CoroutineTask<T>()
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                task.error?.invoke(this, e)
                return@launch
            }
            task.success?.invoke(this, result)
        }
        return task
    }
}
