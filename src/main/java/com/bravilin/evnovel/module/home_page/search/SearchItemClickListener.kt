/*
 * Handles a tap on a search result: the item is cast to MessageBean and selected in the view
 * model, and its detail is shown only if the selection succeeded; failures are logged.
 */
package com.bravilin.evnovel.module.home_page.search

import android.view.View
import com.bravilin.evnovel.data.bean.MessageBean
import listener.OnItemClickListener

class SearchItemClickListener(
    private val fragment: SearchFragment,
) : OnItemClickListener<Any?> {
    // 查询列表项的点击监听器
    override fun onItemViewClick(itemView: View, view: View, item: Any?) {
        val item = item as MessageBean
        val model = fragment.viewModel
        model.launch {
            model.selectMailAction(item)
        }.onSuccess {
            model.showMailDetailAction(fragment)
        }.onError {
            logging.AppLogger.error("跳转详情错误：" + it.message)
        }
    }
}
