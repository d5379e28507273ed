/*
 * updateHistoryState runs only after the load succeeds. On failure it is skipped and
 * loadHistoryErrorHandler gets the error.
 */
package com.bravilin.evnovel.module.home_page.search

/**
 * Chains the history load, the state refresh and error logging through launch, onSuccess and onError.
 */
suspend fun SearchViewModel.loadHistory() {
        launch {
            loadSearchHistoryAction()
        }.onSuccess {
            updateHistoryState()
        }.onError {
            loadHistoryErrorHandler(it)
        }
    }
