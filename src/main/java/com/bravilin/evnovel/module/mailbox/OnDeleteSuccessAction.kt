/*
 * After a deletion succeeds, shows a toast and reloads the account list from the database.
 */
package com.bravilin.evnovel.module.mailbox

import toast.ToastHelper

class OnDeleteSuccessAction(private val fragment: MailBoxFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        ToastHelper.show(fragment, "删除成功")
        fragment.viewModel.loadAccounts()
    }
}
