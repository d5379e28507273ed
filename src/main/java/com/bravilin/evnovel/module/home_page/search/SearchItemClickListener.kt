package com.bravilin.evnovel.module.home_page.search

import android.view.View
import com.bravilin.evnovel.data.bean.MessageBean

class SearchItemClickListener(
    private val fragment: SearchFragment,
) : i.f_2 {
    // 查询列表项的点击监听器
    override fun g(itemView: View, view: View, item: Any?) {
        // A non-MessageBean item throws here. The detail opens only after selectMailAction
        // succeeds.
        val item = item as MessageBean
        fragment.getViewModel().launch {
            selectMailAction(item)
        }.onSuccess {
            showMailDetailAction(fragment)
        }.onError {
            a9.a_2.a.b("跳转详情错误：" + it.message)
        }
    }
}
