/*
 * Failure path for deletion: hides the loading indicator and shows a failure toast.
 */
package com.evnovel.module.home_page

import toast.ToastHelper

suspend fun HomePageFragment.deleteFailureHandler(ex: Throwable) {
    viewModel.hideLoading()
    ToastHelper.show(this, "删除失败")
}
