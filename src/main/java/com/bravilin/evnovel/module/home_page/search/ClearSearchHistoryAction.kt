/*
 * Calls deleteAllRecords on the shared database's search DAO and returns its result.
 */
package com.bravilin.evnovel.module.home_page.search

import com.bravilin.evnovel.data.db.MADataBase

suspend fun SearchViewModel.clearSearchHistoryAction() =
        MADataBase.getDataBase().getSearchDao().deleteAllRecords()
