/*
 * Rebuilds resultList from cachedList. It keeps each message whose sender, subject, text body,
 * HTML body or time string contains the current keyword.
 */
package com.bravilin.evnovel.module.home_page.search

suspend fun SearchViewModel.filterMessagesAction() {
        // Cleared first so matches for an earlier keyword do not remain.
        resultList.clear()
        cachedList.forEach {
            // The match is a case-sensitive substring check, and a null keyword makes !! throw.
            if (it.sender.contains(keyword.value!!) ||
                it.mEmailSubject.contains(keyword.value!!) ||
                it.mEmailTextContent.contains(keyword.value!!) ||
                it.mEmailHtmlContent.contains(keyword.value!!) ||
                it.mEmailTime.contains(keyword.value!!)
            ) {
                resultList.add(it)
            }
        }
    }
