package com.bravilin.evnovel.module.home_page.detail

import com.welsalia.base.arch.BaseViewModel
import com.bravilin.evnovel.data.bean.Attachment

class OpenAttachmentAction(
    private val fragment: MailDetailFragment,
    private val attachment: Attachment
) : () -> Unit {
    /**
     * Starts the attachment download in the view model's scope, with both handlers registered on
     * the same launcher.
     */
    override fun invoke() {
        val model = fragment.viewModel
        val launcher = BaseViewModel.c(model, DownloadAttachmentCoroutine(model, attachment, null))
        com.welsalia.base.coroutine.a_2.d(launcher, DownloadSuccessHandler(model, null))
        com.welsalia.base.coroutine.a_2.c(launcher, DownloadAttachmentCallback(model, null))
    }
}
