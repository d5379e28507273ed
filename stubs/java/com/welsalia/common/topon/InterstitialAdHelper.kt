// Stand-in for the maker's interstitial ad (com.welsalia.common.topon.InterstitialAdHelper, over an ad
// SDK not part of this build): shows no ad and calls back at once, as if the ad was closed.
package com.welsalia.common.topon

import android.app.Activity

object InterstitialAdHelper {
    fun show(activity: Activity, adId: String, position: String?, onClose: (Float) -> Unit) {
        onClose(0f)
    }
}
