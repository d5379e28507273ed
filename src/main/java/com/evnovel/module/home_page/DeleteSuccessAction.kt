/*
 * After a successful delete, this hides the loading indicator and shows a toast. It keeps only the
 * unselected beans in the view model's list, submits a copy of that list to the adapter and resets
 * the current page to 0.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.data.bean.MessageBean
import toast.ToastHelper

class DeleteSuccessAction (private val fragment: HomePageFragment) {

    suspend fun run() {
        fragment.viewModel.hideLoading()
        ToastHelper.show(fragment, "删除成功")
        // 删除成功，更新dataList
        val updatedList = ArrayList<MessageBean>()
        fragment.viewModel.dataList.forEach { bean ->

            if (!bean.mSelect.get()) {
                updatedList.add(bean)
            }
        }
        fragment.viewModel.dataList.clear()
        fragment.viewModel.dataList.addAll(updatedList)
        fragment.pageAdapter.submitList(ArrayList(fragment.viewModel.dataList))
        // 删除完成后，重置页码
        fragment.viewModel.currentPage.value = 0
        // An empty list means every item had been selected and deleted, so select mode is exited.
        if (updatedList.isEmpty()) {
            fragment.viewModel.exitSelectMode()
        }
    }
}
