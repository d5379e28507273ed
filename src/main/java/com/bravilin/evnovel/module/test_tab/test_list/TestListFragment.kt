/*
 * A list page over TestListViewModel. Its rows use the base_item_recycler layout, and initView
 * binds this page and the view model before it asks the view model to reload.
 */
package com.bravilin.evnovel.module.test_tab.test_list

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.createPageAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.Test
import com.bravilin.evnovel.databinding.TestFragmentListBinding
import com.bravilin.evnovel.module.base.MYBaseListFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TestListFragment : MYBaseListFragment<TestFragmentListBinding, TestListViewModel, Test>() {
    // 测试列表页面

    override val viewModel by viewModel<TestListViewModel> { parametersOf(arguments) }

    override val pageAdapter = createPageAdapter(R.layout.base_item_recycler)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        viewModel.reloadData()
    }
}
