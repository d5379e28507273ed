/*
 * Asks for confirmation before deleting a mail account. The lambda handed to showDeleteDialog
 * launches deleteAccountCoroutine through the fragment's view model; NoOpAction fills the dialog's
 * other callback slot and does nothing.
 */
package com.bravilin.evnovel.module.mine

import com.bravilin.evnovel.data.adapter.showDeleteDialog
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import popup.DialogHolder
import logging.AppLogger

class DeleteMailConfirmAction(private val fragment: MineFragment) :
    (MailAccount, DialogHolder<DialogMailBoxListBinding>) -> Unit {
    override fun invoke(account: MailAccount, boxMailDialog: DialogHolder<DialogMailBoxListBinding>) {
        showDeleteDialog(
            fragment.requireActivity(),
            "删除此邮箱",
            {
                val coroutine = fragment.viewModel.launch { deleteAccountCoroutine(account) }
                // deleteAccountFlow gets the list dialog and fragment only after the coroutine
                // succeeds, so a failed deletion never reaches it.
                coroutine.onSuccess { deleteAccountFlow(boxMailDialog, fragment, account) }
                // Failures are only logged here; this callback makes no UI change.
                coroutine.onError {
                    AppLogger.error("刪除失敗==>>${it.message}")
                }
            },
            NoOpAction
        )
    }
}
