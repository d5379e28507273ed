// Stand-in for the maker's reward ad (com.welsalia.common.topon.RewardAdHelper, over an ad SDK not
// part of this build): shows no ad and reports the reward as earned at once.
package com.welsalia.common.topon

import android.app.Activity

object RewardAdHelper {
    fun show(activity: Activity, adId: String, position: String?, onClose: (Float, Boolean) -> Unit) {
        onClose(0f, true)
    }
}
