/*
 * Confirm handler for the reply dialog that reads the text in etContent and only forwards it when
 * it is not empty.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bravilin.evnovel.databinding.DialogReplyBinding

import toast.ToastHelper

class ReplyConfirmClickListener(
    private val dialogBinding: DialogReplyBinding,
    private val fragmentActivity: FragmentActivity,
    private val onClickConfirm: (String) -> Unit,
    private val dialog: Dialog?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val value = dialogBinding.etContent.text.toString()
        // An empty box shows a toast and leaves the dialog open; text of only spaces is not empty
        // and still goes through.
        if (value.isEmpty()) {
            ToastHelper.show(fragmentActivity, "请输入回复内容")
        } else {
            onClickConfirm(value)
            dialog?.dismiss()
        }
    }
}
