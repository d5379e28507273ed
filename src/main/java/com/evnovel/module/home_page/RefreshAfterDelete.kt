/*
 * After a successful delete, drops selected items locally, refreshes the adapter and resets
 * paging.
 */
package com.evnovel.module.home_page

import toast.ToastHelper

suspend fun HomePageFragment.refreshAfterDelete() {
    viewModel.hideLoading()
    ToastHelper.show(this, "删除成功")
    val sel = viewModel.dataList.filter { !it.mSelect.get() }
    viewModel.dataList.clear()
    viewModel.dataList.addAll(sel)
    // A fresh copy gives the adapter a new list instance.
    pageAdapter.submitList(ArrayList(viewModel.dataList))
    viewModel.currentPage.value = 0
    if (sel.isNullOrEmpty()) {
        viewModel.onListEmpty()
    }
}
