/*
 * Fills the reply dialog from the stored values and wires its two buttons: cancel gets a
 * DismissCancelListener with an empty callback, and confirm gets a ReplyConfirmClickListener that
 * checks the typed text before calling onClickConfirm.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog

import androidx.fragment.app.FragmentActivity

import com.bravilin.evnovel.databinding.DialogReplyBinding

class ReplyDialogAction(
    private val activity: FragmentActivity,
    private val receiver: String,
    private val sender: String,
    private val content: String,
    private val onClickConfirm: (String) -> Unit
) : (DialogReplyBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogReplyBinding, dialog: Dialog) {
        binding.receiver = receiver
        binding.sender = sender

        // Prefills the editable box with content, so confirming without edits sends that text
        // unchanged.
        binding.etContent.setText(content)

        binding.tvCancel.setOnClickListener(DismissCancelListener(dialog) {})
        binding.tvConfirm.setOnClickListener(
            ReplyConfirmClickListener(
                dialogBinding = binding, fragmentActivity = activity,
                onClickConfirm = onClickConfirm, dialog = dialog
            )
        )
    }
}
