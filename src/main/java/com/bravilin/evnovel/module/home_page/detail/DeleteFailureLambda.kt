package com.bravilin.evnovel.module.home_page.detail

class DeleteFailureLambda(val model: MailDetailViewModel) {
    // 删除失败 Lambda类
    suspend fun invoke(throwable: Throwable) {
        // Loading is hidden first so the dialog never outlives the failure.
        model.hideLoading()

        m.e_2.c(model.context, "删除失败")
        a9.a_2.a.b("删除失败==>> ${throwable.message}")
    }
}
