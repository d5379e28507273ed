package com.bravilin.evnovel.module.home_page.detail

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.Attachment

/**
 * Lists the message's attachments, with row clicks routed to AttachmentClickListener.
 */
class MailDetailAdapter(
    simpleItemCallback: DiffUtil.ItemCallback<Attachment>,
    onItemClickListener: AttachmentClickListener,
) : CommonAdapter<Attachment>(
    28, 20, 0, 0, 472, simpleItemCallback, onItemClickListener, null, null, null
) {
    override fun i(): Int = R.layout.item_mail_detail_file
}
