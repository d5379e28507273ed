package com.bravilin.evnovel.module.home_page.search

/**
 * Chains the history load, the state refresh and error logging through c and d.
 */
suspend fun SearchViewModel.searchLaunchBlock() {
        c {
            loadSearchHistoryAction()
        }.d {
            updateHistoryState()
        }.c {
            loadHistoryErrorHandler(it)
        }
    }
