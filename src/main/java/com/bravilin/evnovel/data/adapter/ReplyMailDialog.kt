package com.bravilin.evnovel.data.adapter

import androidx.fragment.app.FragmentActivity

import com.bravilin.evnovel.R
import com.rainy.dialog.buttom.CommonBottomDialog

import com.bravilin.evnovel.module.home_page.detail.SendReplyLambda

/**
 * Sets up the bottom sheet for the reply layout. Filling fields and wiring buttons is delegated to
 * ReplyDialogAction with the same activity and strings.
 */
class ReplyMailDialog(
    private val activity: FragmentActivity,
    private val receiver: String,
    private val sender: String,
    private val content: String,
    private val onClickConfirm: SendReplyLambda
) : (CommonBottomDialog) -> Unit {
    override fun invoke(dialog: CommonBottomDialog) {
        dialog.n(R.layout.dialog_reply)
        dialog.k(0f)
        dialog.l(1f)
        dialog.f = false
        dialog.o = ReplyDialogAction(activity, receiver, sender, content, onClickConfirm)
    }
}
