/*
 * Binds the recover dialog's three text views to the three callbacks in order, tv1 to onClick1,
 * tv2 to onClick2 and tv3 to onClick3, each wrapped in a ClickDismissListener that is also handed
 * the dialog.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog

import com.bravilin.evnovel.databinding.DialogRecoverBinding

class RecoverDialogAction(
    private val onClick1: () -> Unit,
    private val onClick2: () -> Unit,
    private val onClick3: () -> Unit
) : (DialogRecoverBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogRecoverBinding, dialog: Dialog) {
        binding.tv1.setOnClickListener(ClickDismissListener(onClick1, dialog))
        binding.tv2.setOnClickListener(ClickDismissListener(onClick2, dialog))
        binding.tv3.setOnClickListener(ClickDismissListener(onClick3, dialog))
    }
}
