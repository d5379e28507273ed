package com.evnovel.module.home_page

import com.bravilin.evnovel.data.adapter.showDeleteDialog
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import popup.DialogHolder

class DeleteMailAccountClickHandler(private val fragment: HomePageFragment) :
    (MailAccount, DialogHolder<DialogMailBoxListBinding>) -> Unit {
    override fun invoke(bean: MailAccount, boxMailDialog: DialogHolder<DialogMailBoxListBinding>) {
        val mActivity = fragment.requireActivity()
        showDeleteDialog(
            mActivity,
            "删除此邮箱",
            {
                // Runs only on confirm; cancel uses the shared no-op. Success reloads the accounts
                // into the open dialog, and failure logs.
                val launcher = fragment.viewModel.launch { DeleteMailAccountCoroutine(bean).run() }
                launcher.onSuccess { ReloadMailAccountsCoroutine(boxMailDialog, fragment).run() }
                launcher.onError { LogDeleteErrorCoroutine().run(it) }
            }, NoOpCallback.instance
        )

    }
}
