/*
 * Fragment extensions that show an interstitial ad, a native ad or a rewarded ad, each with a
 * fixed ad id and position key, through the host activity. The interstitial and rewarded versions
 * report back through the caller's successAction. All three call requireActivity, so the fragment
 * must be attached.
 */
package com.bravilin.evnovel.util

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.RewardAdHelper
import logging.AppLogger

/**
 * Whenever the helper calls back, the Float argument is ignored, the open switch is logged and
 * successAction runs; no reward condition applies here.
 */
fun Fragment.showInterstitialAd(open: String?, successAction: () -> Unit) {
    InterstitialAdHelper.show(
        requireActivity(),
        "103650997",
        open,
        { _: Float ->
            AppLogger.info("插屏广告，广告开关 = ${open}")
            successAction()
        },
    )
}

fun Fragment.loadNativeAd(atNativeAdView: FrameLayout) {
    AhzyNativeAdHelper(requireActivity(), "103651375", "ad_position_native_3")
        .apply {
            // The container is set inside apply, before show, so the helper already has its target
            // view when it starts showing.
            adContainer = atNativeAdView
        }.show()
}

fun BaseVMFragment<*, *>.showRewardAd(successAction: () -> Unit) {
    RewardAdHelper.show(
        requireActivity(),
        "103651472",
        "ad_position_reward_recover",
    ) { _: Float, isReward: Boolean ->
        if (isReward) {
            AppLogger.info("激励广告 领取成功，广告开关 = ad_position_reward_recover")
            successAction()
        } else {
            AppLogger.info("激励广告 领取成失败，广告开关 = ad_position_reward_recover")
        }
    }
}
