package com.bravilin.evnovel.data.adapter

import com.bravilin.evnovel.R
import com.rainy.dialog.buttom.CommonBottomDialog

import com.bravilin.evnovel.module.home_page.write.SaveDraftAction
import com.bravilin.evnovel.module.home_page.write.FinishActivityAction
import com.bravilin.evnovel.module.home_page.write.NoOpAction

/**
 * Bottom-sheet setup for the save-draft prompt. Save, delete and cancel map to onClickConfirm,
 * onClickDelete and onClickCancel in SaveDraftDialogAction.
 */
class SendDialogActions(
    private val onClickConfirm: SaveDraftAction,
    private val onClickDelete: FinishActivityAction,
    private val onClickCancel: NoOpAction
) : (CommonBottomDialog) -> Unit {
    override fun invoke(dialog: CommonBottomDialog) {
        dialog.n(R.layout.dialog_save_draft)
        dialog.k(0f)
        dialog.l(1f)
        dialog.o = SaveDraftDialogAction(onClickConfirm, onClickDelete, onClickCancel)
    }
}
