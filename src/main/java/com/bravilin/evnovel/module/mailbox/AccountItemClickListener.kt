package com.bravilin.evnovel.module.mailbox

import android.view.View
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.adapter.DialogUtils
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.event.RefreshDataEvent
import i.f_2
import org.greenrobot.eventbus.EventBus

class AccountItemClickListener(private val fragment: MailBoxFragment) :
    f_2 {
    override fun g(
        parent: View,
        childView: View,
        item: Any
    ) {
        // Throws ClassCastException if the item is not a MailAccount.
        val account = item as MailAccount
        if (childView.id == R.id.ibDelete) {
            // Ask for confirmation before deleting the account
            DialogUtils.showConfirmDialog(
                fragment.requireActivity(),
                "是否删除选中邮箱？",
                NoOpAction,
                DeleteConfirmAction(fragment, account),
                true
            )
        } else {
            MyApplication.accountLiveData.value = account
            fragment.s().accounts.forEach {
                // Selection here matches by id, while loadAccounts matches by email.
                it.isSelected.set(it.id == account.id)
            }
            // Throws if the account's email is null.
            fragment.sharedPreferences?.edit()?.putString("currentSelectMAId", account.email!!)?.apply()
            // Makes MailBoxViewModel reload and re-mark the selected account.
            EventBus.getDefault().post(RefreshDataEvent())
        }
    }
}
