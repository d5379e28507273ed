/*
 * MailAccount adapter on item_mail_box that hands a DiffUtil item callback and a
 * MailAccountItemClickListener to CommonAdapter, which receives row clicks.
 */
package com.bravilin.evnovel.data.adapter

import androidx.recyclerview.widget.DiffUtil

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MailAccount

class MailBoxListAdapter(callback: DiffUtil.ItemCallback<MailAccount>, clickListener: MailAccountItemClickListener) :
    CommonAdapter<MailAccount>(callback, clickListener) {
    override fun getLayoutId() = R.layout.item_mail_box
}
