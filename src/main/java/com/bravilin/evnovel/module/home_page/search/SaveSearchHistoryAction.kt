/*
 * Saves the current search keyword with the current time as a string of epoch milliseconds.
 */
package com.bravilin.evnovel.module.home_page.search

import com.bravilin.evnovel.data.bean.SearchHistory
import com.bravilin.evnovel.data.db.MADataBase

/**
 * Records the keyword just searched with the time, as epoch milliseconds; a keyword searched before
 * keeps its row and only gets the new time.
 */
suspend fun SearchViewModel.saveSearchHistoryAction() {
        val searchDao = MADataBase.getDataBase().getSearchDao()
        val updateTime = System.currentTimeMillis().toString()
        // keyword.value must be non-null or this throws. If several rows match, only the first one
        // found gets the new time.
        val saved = searchDao.getSearchHistoryByContent(keyword.value!!).firstOrNull()
        if (saved == null) {
            searchDao.insert(SearchHistory(null, keyword.value!!, updateTime))
        } else {
            saved.updateTime = updateTime
            searchDao.update(saved)
        }
    }
