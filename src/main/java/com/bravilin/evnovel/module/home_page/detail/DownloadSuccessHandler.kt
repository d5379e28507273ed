package com.bravilin.evnovel.module.home_page.detail

import util.ToastHelper

/**
 * Shows a success toast, then calls toggleFolder as at download start.
 */
suspend fun MailDetailViewModel.downloadSuccessHandler() {
    ToastHelper.show(app, "下载成功")
    toggleFolder()
}
