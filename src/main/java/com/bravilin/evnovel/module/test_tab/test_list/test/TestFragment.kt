/*
 * A test page driven from its layout. initView binds this page and its Koin view model, and
 * onLayoutClick fetches one item through the view model's MyApi, stores it on the view model and
 * rebinds so the layout shows it.
 */
package com.bravilin.evnovel.module.test_tab.test_list.test

import android.os.Bundle
import android.view.View
import com.bravilin.evnovel.databinding.FragmentTestBinding
import com.bravilin.evnovel.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TestFragment : MYBaseFragment<FragmentTestBinding, TestViewModel>() {
    // 测试页面

    override val viewModel by viewModel<TestViewModel> { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    /**
     * Fetches one random item and shows its text. A failed call (or an answer without an item)
     * leaves the shown text as it was.
     */
    fun onLayoutClick() {
        val model = viewModel
        model.launch {
            // The call runs inside viewModel.launch, and the onSuccess of the returned object
            // receives this response.
            model.myApi.getLiveIconData("1")
        }.onSuccess { result ->
            val item = result.data ?: return@onSuccess
            model.test = item
            mViewBinding.invalidateAll()
        }
    }
}
