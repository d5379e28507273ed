// Stand-in for the maker's activity-level native ad (com.welsalia.topon.module.nativee.
// NativeAdHelper, over an ad SDK not part of this build): shows no ad.
package com.welsalia.topon.module.nativee

import android.app.Activity

class NativeAdHelper(activity: Activity)
