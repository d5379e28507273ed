/*
 * Turns the sending dialog into a result view: the in-progress text is hidden and isSuccess picks
 * one of the other two, so false shows tvError and hides tvSuccess.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog

import androidx.core.view.isVisible

import com.bravilin.evnovel.databinding.DialogSendingBinding

class SendingDialogAction(private val isSuccess: Boolean) : (DialogSendingBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogSendingBinding, dialog: Dialog) {
        binding.tvSending.isVisible = false
        binding.tvError.isVisible = !isSuccess
        binding.tvSuccess.isVisible = isSuccess
    }
}
