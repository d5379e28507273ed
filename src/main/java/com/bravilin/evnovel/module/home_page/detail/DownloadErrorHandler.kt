/*
 * Shows a download-failed toast, then calls toggleFolder on the view model.
 */
package com.bravilin.evnovel.module.home_page.detail

import toast.ToastHelper

suspend fun MailDetailViewModel.downloadErrorHandler(throwable: Throwable) {
    ToastHelper.show(context, "下载失败")
    toggleFolder()
}
