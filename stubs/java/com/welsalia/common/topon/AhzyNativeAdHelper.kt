// Stand-in for the maker's native ad (com.welsalia.common.topon.AhzyNativeAdHelper, over an ad SDK
// not part of this build): show() shows no ad, so its adContainer stays empty.
package com.welsalia.common.topon

import android.app.Activity
import android.widget.FrameLayout

class AhzyNativeAdHelper(activity: Activity, adId: String, position: String) {
    var adContainer: FrameLayout? = null

    fun show() {
        adContainer?.removeAllViews()
    }
}
