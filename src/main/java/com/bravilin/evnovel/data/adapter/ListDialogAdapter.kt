package com.bravilin.evnovel.data.adapter

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.DialogBean

/**
 * Rows of DialogBean use item_dialog; no click listener is supplied here.
 */
class ListDialogAdapter : CommonAdapter<DialogBean>() {
    override fun getLayoutId() = R.layout.item_dialog
}
