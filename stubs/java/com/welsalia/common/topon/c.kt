// Stand-in for the maker's reward ad (com.welsalia.common.topon.c, over an ad SDK not part
// of this build): shows no ad and reports the reward as earned at once.
package com.welsalia.common.topon

import android.app.Activity

object c {
    fun a(activity: Activity, adId: String, position: String?, onClose: (Float, Boolean) -> Unit) {
        onClose(0f, true)
    }
}
