/*
 * Binds the tips dialog's two text views to their callbacks, each wrapped in a
 * ClickDismissListener together with the dialog: tv1 gets onClickQQ and tv2 gets onClick126Or163.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog

import com.bravilin.evnovel.databinding.DialogTipsGetCodeBinding

class MailAuthHelpDialogAction(
    private val onClickQQ: () -> Unit,
    private val onClick126Or163: () -> Unit
) : (DialogTipsGetCodeBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogTipsGetCodeBinding, dialog: Dialog) {
        binding.tv1.setOnClickListener(ClickDismissListener(onClickQQ, dialog))
        binding.tv2.setOnClickListener(ClickDismissListener(onClick126Or163, dialog))
    }
}
