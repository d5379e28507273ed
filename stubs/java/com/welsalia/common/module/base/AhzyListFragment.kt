// Stand-in for the maker's common library list page (com.welsalia.common.module.base
// .AhzyListFragment): it finds recyclerView, refreshLayoutView and appPageStateContainer in the
// page's binding (a page without its own list gets the PageConfig refresh frame in its page-state
// container), shows the view model's rows through pageAdapter, reloads on a swipe, loads the next
// page at the end of the list when enabled, and shows the empty state in the page-state container.
// Row clicks go to onItemClick, long clicks to onItemLongClick.
package com.welsalia.common.module.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import page.config.PageConfig

abstract class AhzyListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : AhzyFragment<VB, VM>() {

    abstract val pageAdapter: CommonAdapter<T>

    private val pageConfig by lazy { createPageConfig() }

    private var emptyStateView: View? = null

    open fun createPageConfig(): PageConfig = PageConfig()

    open fun isSwipeRefreshEnabled(): Boolean = true

    open fun isLoadMoreEnabled(): Boolean = false

    /** A click on a row (view == itemView) or on one of its child views. */
    open fun onItemClick(itemView: View, view: View, t: T) {
    }

    /** A long click on a row; true when consumed. */
    open fun onItemLongClick(itemView: View, view: View, t: T): Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val layoutId = pageConfig.contentLayoutId
        if (layoutId == 0) return super.inflateBinding(inflater, container)
        @Suppress("UNCHECKED_CAST")
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as VB
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val stateContainer = bindingView<FrameLayout>("appPageStateContainer")
        var recyclerView = bindingView<RecyclerView>("recyclerView")
        var refreshLayout = bindingView<SwipeRefreshLayout>("refreshLayoutView")
        if (recyclerView == null) {
            val frame = layoutInflater.inflate(pageConfig.refreshLayoutId, stateContainer, false)
            stateContainer!!.addView(frame)
            refreshLayout = frame as? SwipeRefreshLayout
            recyclerView = (refreshLayout?.getChildAt(0) ?: frame) as RecyclerView
        }
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        recyclerView.adapter = pageAdapter
        val refresh = refreshLayout
        refresh?.isEnabled = isSwipeRefreshEnabled()
        refresh?.setOnRefreshListener { viewModel.reloadData() }

        viewModel.listData.observe(viewLifecycleOwner) { list -> pageAdapter.submitList(list) }
        viewModel.isRefreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refresh != null && isSwipeRefreshEnabled()) {
                refresh.isRefreshing = refreshing
            }
        }
        viewModel.isEmptyList.observe(viewLifecycleOwner) { empty ->
            if (stateContainer != null) showEmptyState(stateContainer, empty)
        }
        if (isLoadMoreEnabled()) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) &&
                        viewModel.isRefreshing.value != true && viewModel.hasMorePages()
                    ) {
                        viewModel.loadMore()
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        emptyStateView = null
        super.onDestroyView()
    }

    private fun showEmptyState(container: FrameLayout, empty: Boolean) {
        val stateView = emptyStateView ?: TextView(container.context).also {
            it.text = "暂无数据"
            it.gravity = Gravity.CENTER
            container.addView(
                it, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            emptyStateView = it
        }
        stateView.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /** The view in the page's binding field of this name, or null when the binding has none. */
    private fun <V : View> bindingView(field: String): V? {
        val value = try {
            mViewBinding.javaClass.getField(field).get(mViewBinding)
        } catch (e: NoSuchFieldException) {
            null
        }
        @Suppress("UNCHECKED_CAST")
        return value as V?
    }
}
