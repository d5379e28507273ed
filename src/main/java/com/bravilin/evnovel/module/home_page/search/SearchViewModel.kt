/*
 * Holds the search screen's state: the keyword, the result and history lists, and the loading and
 * empty flags; at creation it copies TransitList.list into cachedList.
 */
package com.bravilin.evnovel.module.home_page.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.bean.SearchHistory
import com.bravilin.evnovel.module.base.MYBaseViewModel

class SearchViewModel(
    app: Application,
) : MYBaseViewModel(app) {
    // 搜索页面 ViewModel

    var viewAction: ViewModelAction? = null

    /**
     * Implemented by the fragment to redraw its lists after resultList or searchHistory change in
     * place.
     */
    interface ViewModelAction {
        fun refreshResults()
        fun refreshHistory()
    }

    val keyword = MutableLiveData("")
    val cachedList = ArrayList<MessageBean>()
    val resultList = ArrayList<MessageBean>()
    val loading = MutableLiveData(false)
    val searchHistory = ArrayList<SearchHistory>()
    val isEmpty = MutableLiveData(false)

    init {
        cachedList.clear()
        cachedList.addAll(com.bravilin.evnovel.data.common.TransitList.list)
    }
}
