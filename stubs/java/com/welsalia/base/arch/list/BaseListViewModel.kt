// Stand-in for the maker's base library list view model (com.welsalia.base.arch.list): the page's
// rows in dataList, filled by the subclass's loadList() off the main thread; the list page shows
// what each load leaves (listData), its refreshing state and its empty state.
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val dataList = ArrayList<T>()

    /** A copy of dataList after each load, for the page's adapter. */
    val listData = MutableLiveData<List<T>>()

    val isRefreshing = MutableLiveData(false)

    val isEmptyList = MutableLiveData(false)

    var pageIndex = FIRST_PAGE
        private set

    private var lastPageSize = 0

    /** Loads one page (pageIndex); runs on Dispatchers.IO. */
    abstract suspend fun loadList(): List<T>

    /** Called on the main thread after a reload has replaced dataList. */
    open fun onRefreshDone() {
    }

    /** Whether a further page may be loaded; by default, when the last page was not empty. */
    open fun hasMorePages(): Boolean = lastPageSize > 0

    fun resetPageState() {
        pageIndex = FIRST_PAGE
    }

    fun onListEmpty() {
        isEmptyList.postValue(true)
    }

    /**
     * Loads the first page again; its rows replace dataList. A loading state the loader showed
     * ends with the load.
     */
    fun reloadData() {
        resetPageState()
        load()
    }

    /** Loads the next page; its rows are added to dataList. */
    fun loadMore() {
        pageIndex++
        load()
    }

    private fun load() {
        val page = pageIndex
        isRefreshing.postValue(true)
        launch { loadList() }.onSuccess { list ->
            if (page == FIRST_PAGE) dataList.clear()
            dataList.addAll(list)
            lastPageSize = list.size
            hideLoading()
            isRefreshing.value = false
            isEmptyList.value = dataList.isEmpty()
            listData.value = ArrayList(dataList)
            if (page == FIRST_PAGE) onRefreshDone()
        }.onError {
            hideLoading()
            isRefreshing.value = false
        }
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
