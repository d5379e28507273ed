// Stand-in for the maker's native ad (com.welsalia.common.topon.AhzyNativeAdHelper, over an ad SDK
// not part of this build): a() shows no ad, so its container f stays empty.
package com.welsalia.common.topon

import android.app.Activity
import android.widget.FrameLayout

class AhzyNativeAdHelper(activity: Activity, adId: String, position: String) {
    var f: FrameLayout? = null

    fun a() {
        f?.removeAllViews()
    }
}
