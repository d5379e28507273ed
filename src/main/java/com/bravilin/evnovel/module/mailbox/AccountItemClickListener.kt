/*
 * Handles taps on a mail account row. A tap on the clear icon opens a confirmation dialog, with
 * NoOpAction on cancel and DeleteConfirmAction on confirm. Any other tap makes the account
 * current, updates the selection flags and saves its id.
 */
package com.bravilin.evnovel.module.mailbox

import android.view.View
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.adapter.showConfirmDialog
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.event.RefreshDataEvent
import listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus

class AccountItemClickListener(private val fragment: MailBoxFragment) :
    OnItemClickListener<Any> {
    override fun onItemViewClick(
        parent: View,
        childView: View,
        item: Any
    ) {
        // Throws ClassCastException if the adapter passes anything other than a MailAccount.
        val account = item as MailAccount
        if (childView.id == R.id.ivClear) {
            // Ask for confirmation before deleting the account
            showConfirmDialog(
                fragment.requireActivity(),
                "是否删除选中邮箱？",
                NoOpAction,
                DeleteConfirmAction(fragment, account),
                true
            )
        } else {
            MyApplication.accountLiveData.value = account
            // Only rows whose id equals the tapped account's id end up selected.
            fragment.viewModel.accounts.forEach {
                it.isSelected.set(it.id == account.id)
            }
            // The id is stored, as the account loaders match it against the saved rows' ids.
            fragment.sharedPreferences?.edit()?.putString("currentSelectMAId", account.id.toString())?.apply()
            // MailBoxViewModel subscribes to this event and reloads the account list from the
            // database.
            EventBus.getDefault().post(RefreshDataEvent())
        }
    }
}
