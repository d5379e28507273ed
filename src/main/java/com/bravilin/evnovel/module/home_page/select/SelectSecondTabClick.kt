package com.bravilin.evnovel.module.home_page.select

import com.bravilin.evnovel.util.showRewardAd

class SelectSecondTabClick(
    private val fragment: SelectListFragment
) : () -> Unit {
    override fun invoke() {
        // Moving selected messages to tab 2 runs only inside the showRewardAd callback.
        fragment.showRewardAd() {
            fragment.moveSelectedMessages(2)
        }
    }
}
