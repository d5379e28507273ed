/*
 * Click action that shows a reward ad and, in its callback, moves the selected messages with
 * target 1. If the callback never runs, nothing moves.
 */
package com.bravilin.evnovel.module.home_page.select

import com.bravilin.evnovel.util.showRewardAd

class RestoreToInboxClick(
    private val fragment: SelectListFragment
) : () -> Unit {
    override fun invoke() {
        // Moving selected messages to the inbox runs only inside the showRewardAd callback.
        fragment.showRewardAd() {
            fragment.moveSelectedMessages(1)
        }
    }
}
