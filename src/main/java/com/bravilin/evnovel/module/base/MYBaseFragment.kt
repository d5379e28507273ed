/*
 * Base for ViewBinding and ViewModel fragments built on AhzyFragment. It applies the same status
 * bar steps as MYBaseActivity, but to the host activity.
 */
package com.bravilin.evnovel.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.util.StatusBarHook
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import statusbar.StatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : AhzyFragment<VB, VM>() {
    /**
     * Status bar setup runs here after the parent's initView; onViewCreated only delegates to super.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // 状态栏透明
        QMUIStatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setStatusBarPadding(activity)
        StatusBarHook.afterSetup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
