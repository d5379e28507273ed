package com.bravilin.evnovel.data.adapter

import android.app.Dialog

import com.bravilin.evnovel.databinding.DialogSaveDraftBinding

import androidx.navigation.ui.d

class SaveDraftDialogAction(
    private val onClickConfirm: () -> Unit,
    private val onClickDelete: () -> Unit,
    private val onClickCancel: () -> Unit
) : (DialogSaveDraftBinding, Dialog) -> Unit {
    /**
     * Every button gets the dialog alongside its callback. Save and cancel run their callback
     * before dismissing.
     */
    override fun invoke(binding: DialogSaveDraftBinding, dialog: Dialog) {
        binding.tvSave.setOnClickListener(ConfirmClickListener(onClickConfirm, dialog))
        binding.tvDel.setOnClickListener(d(2, onClickDelete, dialog))
        binding.tvCancel.setOnClickListener(CancelClickListener(onClickCancel, dialog))
    }
}
