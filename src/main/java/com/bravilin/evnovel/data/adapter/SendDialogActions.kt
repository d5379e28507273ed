/*
 * Configures the save-draft bottom dialog: full width, no dim, the dialog_save_draft layout, and a
 * SaveDraftDialogAction that receives the three typed actions in the order save, delete, cancel.
 */
package com.bravilin.evnovel.data.adapter

import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.DialogSaveDraftBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import com.bravilin.evnovel.module.home_page.write.SaveDraftAction
import com.bravilin.evnovel.module.home_page.write.FinishActivityAction
import com.bravilin.evnovel.module.home_page.write.NoOpAction

class SendDialogActions(
    private val onClickConfirm: SaveDraftAction,
    private val onClickDelete: FinishActivityAction,
    private val onClickCancel: NoOpAction
) : (CommonBottomDialog<DialogSaveDraftBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogSaveDraftBinding>) {
        dialog.layoutId = R.layout.dialog_save_draft
        dialog.setDimAmount(0f)
        dialog.setWidthRatio(1f)
        // The typed actions go where plain () -> Unit parameters are expected, so each of those
        // types must be usable as that function type.
        dialog.action = SaveDraftDialogAction(onClickConfirm, onClickDelete, onClickCancel)
    }
}
