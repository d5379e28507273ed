package com.evnovel.module.home_page

import com.bravilin.evnovel.data.adapter.DialogUtils
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import dialog.DialogHolder

class DeleteMailAccountClickHandler(private val fragment: HomePageFragment) :
    (MailAccount, DialogHolder<DialogMailBoxListBinding>) -> Unit {
    override fun invoke(bean: MailAccount, boxMailDialog: DialogHolder<DialogMailBoxListBinding>) {
        val mActivity = fragment.requireActivity()
        DialogUtils.showDeleteDialog(
            mActivity,
            "删除此邮箱",
            {
                // Runs only on confirm; cancel uses the shared no-op. Success reloads the accounts
                // into the open dialog, and failure logs.
                val launcher = fragment.s().c(DeleteMailAccountCoroutine(bean))
                launcher.d(ReloadMailAccountsCoroutine(boxMailDialog, fragment))
                launcher.c(LogDeleteErrorCoroutine())
            }, NoOpCallback.instance
        )

    }
}
