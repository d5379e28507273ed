/*
 * A () -> Unit tied to one HomePageFragment. Every call hands showRewardAd the move of the
 * selection to folder 3.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.util.showRewardAd

/**
 * The folder move is passed to showRewardAd as a callback, so it runs only if that callback is
 * invoked.
 */
class RestoreToDraftsAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.showRewardAd { fragment.moveSelectedToFolder(3) }
    }
}
