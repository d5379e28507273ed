/*
 * Holds the selection screen's state: the mail type from the arguments, the count and select-all
 * flags the fragment updates, and a list load that returns the shared TransitList contents.
 */
package com.bravilin.evnovel.module.home_page.select

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.TransitList
import com.bravilin.evnovel.module.base.MYBaseListViewModel

class SelectListViewModel(
    app: Application,
    bundle: Bundle?,
) : MYBaseListViewModel<MessageBean>(app) {

    /**
     * Bundle.getInt gives 0 for a missing key, and a null bundle also yields 0.
     */
    val type = bundle?.getInt("type") ?: 0//当前显示的邮件类型

    val selectAll: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    val selectedCount =MutableLiveData<Int>(0)

    val isTypeFour=type==4

    override fun onRefreshDone() {

    }

    fun onDeleteFailed() {
        hideLoading()
    }

    override suspend fun loadList(): List<MessageBean> {
        val list = TransitList.list
        dataList.clear()
        return list
    }


}
