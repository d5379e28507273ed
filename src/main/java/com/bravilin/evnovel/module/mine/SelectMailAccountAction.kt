/*
 * Switches the current mail account when one is picked in the mailbox list dialog. It publishes
 * the account to the app-wide LiveData, saves its id in private preferences, posts a
 * RefreshDataEvent for subscribers and then dismisses the dialog.
 */
package com.bravilin.evnovel.module.mine

import android.content.Context
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.event.RefreshDataEvent
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import popup.DialogHolder

object SelectMailAccountAction : (MailAccount, DialogHolder<DialogMailBoxListBinding>) -> Unit {
    override fun invoke(account: MailAccount, boxMailDialog: DialogHolder<DialogMailBoxListBinding>) {
        // LiveData's value setter must run on the main thread, so this action must be invoked
        // there.
        MyApplication.accountLiveData.value = account
        // The id is stored, as the account loaders match it against the saved rows' ids.
        boxMailDialog.context?.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)?.edit()
            ?.putString("currentSelectMAId", account.id.toString())?.apply()
        // The event is posted only after the LiveData and the preference have been updated, so
        // subscribers that read either one see the new account.
        org.greenrobot.eventbus.EventBus.getDefault().post(RefreshDataEvent())
        boxMailDialog.dismiss()
    }
}
