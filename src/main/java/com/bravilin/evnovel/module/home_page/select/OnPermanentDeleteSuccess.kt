/*
 * Handles a successful permanent deletion: it hides loading, shows a toast, posts a
 * DeleteDataEvent with the list type and finishes the activity.
 */
package com.bravilin.evnovel.module.home_page.select

import com.bravilin.evnovel.data.event.DeleteDataEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

// 永久删除邮件成功回调处理
suspend fun SelectListFragment.onPermanentDeleteSuccess() {
    viewModel.hideLoading()
    ToastHelper.show(this, "删除成功")
    //通知刷新数据
    EventBus.getDefault().post(DeleteDataEvent(viewModel.type))
    activity?.finish()
}
