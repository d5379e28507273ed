/*
 * Builds a tab screen. After the base setup, initView hands this page and its Koin view model to
 * the data binding, then fills the pager with TestPagerAdapter and links the tabs to it.
 */
package com.bravilin.evnovel.module.test_tab

import android.os.Bundle
import android.view.View
import com.bravilin.evnovel.databinding.FragmentTestTab2Binding
import com.bravilin.evnovel.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class TestTab2Fragment : MYBaseFragment<FragmentTestTab2Binding, TestTab2ViewModel>() {
    // 测试 Tab 页面（material TabLayout + QMUIViewPager）

    override val viewModel by viewModel<TestTab2ViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The child fragment manager makes the list pages belong to this fragment, not to the
        // activity.
        mViewBinding.viewPager.adapter = TestPagerAdapter(childFragmentManager)
        // The tabs are built from the adapter's page titles.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
    }
}
