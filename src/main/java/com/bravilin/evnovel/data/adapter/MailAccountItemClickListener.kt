package com.bravilin.evnovel.data.adapter

import android.view.View

import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import listener.OnItemClickListener
import popup.DialogHolder

class MailAccountItemClickListener(
    private val onDeleteClick: (MailAccount,  bottomDialog: DialogHolder<DialogMailBoxListBinding>) -> Unit,
    private val dialogHolder: DialogHolder<DialogMailBoxListBinding>,
     private val onItemClick: (MailAccount, bottomDialog: DialogHolder<DialogMailBoxListBinding>) -> Unit,
) : OnItemClickListener<MailAccount> {
    /**
     * Only a click on ivClear goes to onDeleteClick; a click on any other view id goes to
     * onItemClick. Both get the same holder to dismiss.
     */
    override fun onItemViewClick(itemView: View, view: View, item: MailAccount) {
        if (view.id == R.id.ivClear){
            onDeleteClick.invoke(item, dialogHolder)
        }else{
        onItemClick.invoke(item, dialogHolder)
        }

    }
}
