/*
 * Binds MailAccount rows to the item_send_choose layout through CommonAdapter; only the layout is
 * chosen here.
 */
package com.bravilin.evnovel.data.adapter

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MailAccount

class ChooseSenderAdapter : CommonAdapter<MailAccount>() {
    override fun getLayoutId() = R.layout.item_send_choose
}
