/*
 * Item-click listener for the attachment list of the mail detail page. Whichever view in the row
 * is tapped, it runs OpenAttachmentAction for that row's item against the held fragment.
 */
package com.bravilin.evnovel.module.home_page.detail

import android.view.View
import com.bravilin.evnovel.data.bean.Attachment
import listener.OnItemClickListener

/**
 * A tap on an attachment row downloads that attachment.
 */
class AttachmentClickListener(private val fragment: MailDetailFragment) : OnItemClickListener<Attachment> {
    override fun onItemViewClick(itemView: View, view: View, item: Attachment) {
        OpenAttachmentAction(fragment, item).invoke()
    }
}
