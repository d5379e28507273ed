/*
 * Lists mail attachments through CommonAdapter, which diffs items with the given callback and
 * passes clicks to the attachment listener; every row inflates item_file.
 */
package com.bravilin.evnovel.module.home_page.detail

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.Attachment

class MailDetailAdapter(
    simpleItemCallback: DiffUtil.ItemCallback<Attachment>,
    onItemClickListener: AttachmentClickListener,
) : CommonAdapter<Attachment>(
    simpleItemCallback, onItemClickListener
) {
    override fun getLayoutId(): Int = R.layout.item_file
}
