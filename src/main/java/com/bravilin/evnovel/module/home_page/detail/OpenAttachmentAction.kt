/*
 * Click action for one attachment. It runs the download inside the detail view model's launch and
 * sends the result to the success handler, or the error to the error handler.
 */
package com.bravilin.evnovel.module.home_page.detail

import com.bravilin.evnovel.data.bean.Attachment

class OpenAttachmentAction(
    private val fragment: MailDetailFragment,
    private val attachment: Attachment
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        val launcher = model.launch { model.downloadAttachment(attachment) }
        launcher.onSuccess { model.downloadSuccessHandler() }
        launcher.onError { model.downloadErrorHandler(it) }
    }
}
