/*
 * Posts loading as true while resultList is empty, then refreshes results through viewAction.
 */
package com.bravilin.evnovel.module.home_page.search

suspend fun SearchViewModel.updateSearchResultState() {
        loading.postValue(resultList.isEmpty())
        viewAction?.refreshResults()
    }
