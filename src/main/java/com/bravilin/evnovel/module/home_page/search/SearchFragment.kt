package com.bravilin.evnovel.module.home_page.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.bean.SearchHistory
import com.bravilin.evnovel.databinding.FragmentSearchBinding
import com.bravilin.evnovel.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class SearchFragment : MYBaseFragment<FragmentSearchBinding, SearchViewModel>(),
    SearchViewModel.ViewModelAction {
    // 搜索页面 Fragment

    private val searchViewModel by viewModel<SearchViewModel>()

    override fun getViewModel(): SearchViewModel {
        return searchViewModel
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun onViewCreated4(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated4(view, savedInstanceState)

        mViewBinding.viewModel = getViewModel()
        with(getViewModel()) {
            // The view model calls back into this fragment through viewAction to redraw either
            // list.
            viewAction = this@SearchFragment
        }

        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every edit updates keyword and starts a new filter. Clearing the field starts no
            // filter, so the last results stay.
            override fun afterTextChanged(s: Editable?) {
                getViewModel().keyword.value = s.toString()
                if (getViewModel().keyword.value!!.isNotEmpty()) {
                    val model = getViewModel()
                    model.launch {
                        filterMessagesAction(model)
                    }.onError {
                        a9.a_2.a.b("匹配失败==>> ${it.message}")
                    }.onSuccess {
                        // Results are redrawn only on success; a failure is just logged.
                        model.viewAction?.refreshResults()
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val itemCallback = ListHelper.getSimpleItemCallback<MessageBean>()

        val itemList = object : CommonAdapter<MessageBean>(
            28, 20, 0, 0, 472, itemCallback, SearchItemClickListener(this), null, null, null
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_mail
            }
        }
        // The adapter receives resultList itself. Later changes reach the screen through
        // refreshResults, which redraws every row.
        itemList.submitList(getViewModel().resultList)

        mViewBinding.recyclerView.adapter = itemList
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun refreshResults() {
        (mViewBinding.recyclerView.adapter as CommonAdapter<MessageBean>).notifyDataSetChanged()
    }

    /**
     * Any adapter other than CommonAdapter<SearchHistory> on historyRecycleView makes this cast
     * throw.
     */
    override fun refreshHistory() {
        (mViewBinding.historyRecycleView.adapter as CommonAdapter<SearchHistory>).notifyDataSetChanged()
    }
}
