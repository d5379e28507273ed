package com.bravilin.evnovel.data.adapter

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.DialogBean

/**
 * Rows of DialogBean use item_list_dialog; no click listener is supplied here.
 */
class ListDialogAdapter : CommonAdapter<DialogBean>() {
    override fun i() = R.layout.item_list_dialog
}
