/*
 * Binds the save-draft dialog's save, delete and cancel text views to the matching callbacks,
 * wrapping each in a ClickDismissListener together with the dialog.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog

import com.bravilin.evnovel.databinding.DialogSaveDraftBinding

class SaveDraftDialogAction(
    private val onClickConfirm: () -> Unit,
    private val onClickDelete: () -> Unit,
    private val onClickCancel: () -> Unit
) : (DialogSaveDraftBinding, Dialog) -> Unit {
    /**
     * Every button gets the dialog alongside its callback, and runs the callback before
     * dismissing.
     */
    override fun invoke(binding: DialogSaveDraftBinding, dialog: Dialog) {
        // The save button is tied to onClickConfirm, which is where SendDialogActions passes its
        // save-draft action.
        binding.tvSave.setOnClickListener(ClickDismissListener(onClickConfirm, dialog))
        binding.tvDel.setOnClickListener(ClickDismissListener(onClickDelete, dialog))
        binding.tvCancel.setOnClickListener(ClickDismissListener(onClickCancel, dialog))
    }
}
