/*
 * Replaces searchHistory with the DAO's stored entries, sorted newest first.
 */
package com.bravilin.evnovel.module.home_page.search

import com.bravilin.evnovel.data.db.MADataBase

suspend fun SearchViewModel.loadSearchHistoryAction(): Boolean {
        searchHistory.clear()
        // Returns addAll's result, which is false when the DAO returned nothing.
        return searchHistory.addAll(MADataBase.getDataBase().getSearchDao().getAllSearchHistory().sortedWith(UpdateTimeComparator()))
    }
