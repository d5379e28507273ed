package com.bravilin.evnovel.module.mine

import android.content.SharedPreferences
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import popup.DialogHolder
import toast.ToastHelper

/**
 * Runs after the row is deleted. It closes the dialog, confirms with a toast, rebuilds the shared
 * account list and moves the selection off the deleted account, and reloads the drawer's icons.
 */
suspend fun deleteAccountFlow(
    boxMailDialog: DialogHolder<DialogMailBoxListBinding>,
    fragment: MineFragment,
    bean: MailAccount
) {
    boxMailDialog.dismiss()
    ToastHelper.show(fragment, "删除成功")
    reloadAccountsAfterDelete(bean, fragment.viewModel.preferencesEditor)
    fragment.viewModel.loadAccounts()
}

/**
 * Rebuilds the shared account list after [bean]'s row is deleted and, when it was the current
 * account, makes the first remaining one (or none) current. Called on the main thread.
 */
suspend fun reloadAccountsAfterDelete(bean: MailAccount, pref: SharedPreferences.Editor?) {
    //更新保留本地的账号列表
    MyApplication.mailAccounts.clear()
    val newMailAccountList =
        MADataBase.getDataBase().getMailAccountDao().getAllMailAccount()
    // The shared list is empty between clear and addAll. It has no trailing placeholder, unlike
    // MineViewModel's list.
    MyApplication.mailAccounts.addAll(newMailAccountList)
    //如果删除的正好是即将显示的账号，根据情况判断
    if (bean.id == MyApplication.accountLiveData.value?.id) {
        // Falls back to the first remaining account and stores its id.
        if (MyApplication.mailAccounts.isNotEmpty()) {
            MyApplication.accountLiveData.value = MyApplication.mailAccounts[0]
            pref?.putString(
                "currentSelectMAId",
                MyApplication.mailAccounts[0].id.toString()
            )?.apply()
        } else {
            // With no account left, the selection is cleared and "" is stored, which MineFragment
            // reads as nothing saved.
            MyApplication.accountLiveData.value = null
            pref?.putString(
                "currentSelectMAId",
                ""
            )?.apply()
        }
    }
}
