/*
 * Base activity that adds a two-press back exit and translucent status bar setup. A NativeAdHelper
 * is built lazily, once per activity, on first access.
 */
package com.bravilin.evnovel.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.common.util.StatusBarHook
import com.welsalia.topon.module.nativee.NativeAdHelper
import toast.ToastHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import statusbar.StatusBarHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : AhzyActivity<VB, VM>() {
    /**
     * Time in ms of the last back press that only showed the toast; starting at 0 makes the first
     * press always show it.
     */
    private var lastBackPressTime: Long = 0
    val nativeAdHelper by lazy { NativeAdHelper(this) }

    // 禁止继承生命周期相关的回调
    final override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: presses at 10000 and 11500 are 1500 ms apart, so the second one exits; presses
        // at 10000 and 12500 show the toast again and restart the window.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed() //两次内退出app
        } else {
            lastBackPressTime = currentTime
            ToastHelper.show(this, "再点击一次返回桌面")
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; subclasses cannot add to it, as onCreate is final.
        QMUIStatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarPadding(this)
        StatusBarHook.afterSetup()
    }
}
