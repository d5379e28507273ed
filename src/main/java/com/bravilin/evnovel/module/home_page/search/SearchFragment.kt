/*
 * Shows the search screen: each edit to the input box is written into the view model's keyword
 * and, when the text is not empty, runs filterMessagesAction then saveSearchHistoryAction in one
 * launched block, redrawing the results on success. The fragment registers itself as the view
 * model's viewAction, so code holding the view model can call refreshResults and refreshHistory
 * back after it changes resultList or searchHistory. Both lists back their adapters, and the
 * refresh methods only call notifyDataSetChanged on them.
 */
package com.bravilin.evnovel.module.home_page.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.bean.SearchHistory
import com.bravilin.evnovel.databinding.FragmentSearchBinding
import com.bravilin.evnovel.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

class SearchFragment : MYBaseFragment<FragmentSearchBinding, SearchViewModel>(),
    SearchViewModel.ViewModelAction {
    // 搜索页面 Fragment

    override val viewModel by viewModel<SearchViewModel>()

    override fun useDefaultTopBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        with(viewModel) {
            // This must be set before any text change, because the success handler reaches the
            // fragment only through viewAction and skips the refresh while viewAction is null.
            viewAction = this@SearchFragment
        }

        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Calling s.toString() on a null Editable gives the text "null", so keyword is
                // never null and the !! below holds.
                viewModel.keyword.value = s.toString()
                // An empty box, for example after the last character is deleted, starts no
                // filtering and leaves resultList as it was.
                if (viewModel.keyword.value!!.isNotEmpty()) {
                    val model = viewModel
                    model.launch {
                        model.filterMessagesAction()
                        model.saveSearchHistoryAction()
                    }.onError {
                        logging.AppLogger.error("匹配失败==>> ${it.message}")
                    }.onSuccess {
                        model.viewAction?.refreshResults()
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val itemCallback = ListHelper.getSimpleItemCallback<MessageBean>()

        val resultAdapter = object : CommonAdapter<MessageBean>(
            itemCallback, SearchItemClickListener(this)
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_mail
            }
        }
        resultAdapter.submitList(viewModel.resultList)

        mViewBinding.recyclerView.adapter = resultAdapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The history list gets searchHistory itself, as the results list gets resultList;
        // refreshHistory redraws it once the saved history is loaded or cleared.
        val historyAdapter = object : CommonAdapter<SearchHistory>() {
            override fun getLayoutId(): Int = R.layout.item_search_history
        }
        historyAdapter.submitList(viewModel.searchHistory)
        mViewBinding.historyRecycleView.adapter = historyAdapter
        lifecycleScope.launch { viewModel.loadHistory() }
    }

    /**
     * The casts assume initView has already set both adapters; if this is called earlier, the null
     * adapter makes the cast throw.
     */
    override fun refreshResults() {
        (mViewBinding.recyclerView.adapter as CommonAdapter<MessageBean>).notifyDataSetChanged()
    }

    override fun refreshHistory() {
        (mViewBinding.historyRecycleView.adapter as CommonAdapter<SearchHistory>).notifyDataSetChanged()
    }
}
