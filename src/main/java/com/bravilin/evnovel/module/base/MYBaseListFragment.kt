/*
 * List-screen counterpart of MYBaseFragment on AhzyListFragment. T is the item type, shared by the
 * list view model and the fragment.
 */
package com.bravilin.evnovel.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.module.base.AhzyListFragment
import com.welsalia.common.util.StatusBarHook
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import statusbar.StatusBarHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    AhzyListFragment<VB, VM, T>() {
    /**
     * Same status bar setup as MYBaseFragment, done here after the parent's initView; onViewCreated only
     * delegates.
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
