/*
 * Orders search history entries for the sortedWith call in loadSearchHistoryAction.
 */
package com.bravilin.evnovel.module.home_page.search

import com.bravilin.evnovel.data.bean.SearchHistory

// Sorts newest first by update time
class UpdateTimeComparator : Comparator<SearchHistory> {


    override fun compare(o1: SearchHistory, o2: SearchHistory): Int {
        // Passing o2 before o1 reverses the natural order, so a larger updateTime sorts earlier.
        return compareValues(o2.updateTime, o1.updateTime)
    }
}
