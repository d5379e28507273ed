/*
 * Success handler of the mail delete. It hides loading, tells the user, asks other screens to
 * reload through the event bus and closes the detail page if a listener is set.
 */
package com.bravilin.evnovel.module.home_page.detail

import com.bravilin.evnovel.data.event.RefreshDataEvent

class DeleteSuccessAction(val model: MailDetailViewModel) {
    // 删除成功
    suspend fun invoke() {
        model.hideLoading()

        toast.ToastHelper.show(model.context, "删除成功")
        // RefreshDataEvent is posted before the page finishes.
        org.greenrobot.eventbus.EventBus.getDefault().post(RefreshDataEvent())
        model.actionListener?.finishPage()
    }
}
