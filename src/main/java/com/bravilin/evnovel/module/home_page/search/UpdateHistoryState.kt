/*
 * Posts searchHistory's emptiness to isEmpty, then has any attached view redraw history.
 */
package com.bravilin.evnovel.module.home_page.search

suspend fun SearchViewModel.updateHistoryState() {
        isEmpty.postValue(searchHistory.isEmpty())
        viewAction?.refreshHistory()
    }
