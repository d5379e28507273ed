package com.evnovel.module.home_page

import com.bravilin.evnovel.data.adapter.showDeleteDialog
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import com.bravilin.evnovel.module.mine.reloadAccountsAfterDelete
import popup.DialogHolder

class DeleteMailAccountClickHandler(private val fragment: HomePageFragment) :
    (MailAccount, DialogHolder<DialogMailBoxListBinding>) -> Unit {
    override fun invoke(bean: MailAccount, boxMailDialog: DialogHolder<DialogMailBoxListBinding>) {
        val mActivity = fragment.requireActivity()
        showDeleteDialog(
            mActivity,
            "删除此邮箱",
            {
                // Runs only on confirm; cancel uses the shared no-op. Success closes the dialog,
                // reloads the accounts and moves the current one off the deleted; failure logs.
                val launcher = fragment.viewModel.launch { DeleteMailAccountCoroutine(bean).run() }
                launcher.onSuccess {
                    ReloadMailAccountsCoroutine(boxMailDialog, fragment).run()
                    reloadAccountsAfterDelete(bean, fragment.viewModel.prefs?.edit())
                }
                launcher.onError { LogDeleteErrorCoroutine().run(it) }
            }, NoOpCallback.instance
        )

    }
}
