/*
 * Configures a full-width, undimmed bottom dialog with the reply layout and hands its fields
 * unchanged to ReplyDialogAction, which fills and wires the views once the binding exists.
 */
package com.bravilin.evnovel.data.adapter

import androidx.fragment.app.FragmentActivity

import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.DialogReplyBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import com.bravilin.evnovel.module.home_page.detail.SendReplyLambda

class ReplyMailDialog(
    private val activity: FragmentActivity,
    private val receiver: String,
    private val sender: String,
    private val content: String,
    private val onClickConfirm: SendReplyLambda
) : (CommonBottomDialog<DialogReplyBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogReplyBinding>) {
        dialog.layoutId = R.layout.dialog_reply
        dialog.setDimAmount(0f)
        dialog.setWidthRatio(1f)
        // Outside touches do not cancel this dialog, unlike the result dialog in
        // SendResultDialogData.
        dialog.setCancelableOnTouchOutside(false)
        // A SendReplyLambda is passed where a (String) -> Unit is expected, so that type must be
        // usable as that function type.
        dialog.action = ReplyDialogAction(activity, receiver, sender, content, onClickConfirm)
    }
}
