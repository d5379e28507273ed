/*
 * Failure handler of the mail delete. It clears the loading state, tells the user the delete
 * failed and logs the error's message, which prints as "null" when absent.
 */
package com.bravilin.evnovel.module.home_page.detail

class DeleteFailureAction(val model: MailDetailViewModel) {
    // 删除失败
    suspend fun invoke(throwable: Throwable) {
        // Loading is hidden first so the dialog never outlives the failure.
        model.hideLoading()

        toast.ToastHelper.show(model.context, "删除失败")
        logging.AppLogger.error("删除失败==>> ${throwable.message}")
    }
}
