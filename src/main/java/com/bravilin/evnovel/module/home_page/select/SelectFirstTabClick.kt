package com.bravilin.evnovel.module.home_page.select

import com.bravilin.evnovel.util.showRewardAd

class SelectFirstTabClick(
    private val fragment: SelectListFragment
) : () -> Unit {
    override fun invoke() {
        // Moving selected messages to tab 1 runs only inside the showRewardAd callback.
        fragment.showRewardAd() {
            fragment.moveSelectedMessages(1)
        }
    }
}
