/*
 * Closes the mail box list dialog, shows a deletion success toast, then refreshes the
 * application-wide cached mail account list from the database.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.db.MADataBase
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import popup.DialogHolder
import toast.ToastHelper

class ReloadMailAccountsCoroutine(
    private val boxMailDialog: DialogHolder<DialogMailBoxListBinding>,
    private val fragment: HomePageFragment
) {
    suspend fun run() {
        boxMailDialog.dismiss()
        ToastHelper.show(fragment, "删除成功")
        // Clearing before adding the reloaded rows keeps removed accounts out and avoids
        // duplicates.
        MyApplication.mailAccounts.clear()
        val mailAccounts = MADataBase.getDataBase().getMailAccountDao().getAllMailAccount()
        MyApplication.mailAccounts.addAll(mailAccounts)
    }
}
