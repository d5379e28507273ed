/*
 * Shows a download-succeeded toast, then calls toggleFolder on the view model.
 */
package com.bravilin.evnovel.module.home_page.detail

import toast.ToastHelper

suspend fun MailDetailViewModel.downloadSuccessHandler() {
    ToastHelper.show(context, "下载成功")
    toggleFolder()
}
