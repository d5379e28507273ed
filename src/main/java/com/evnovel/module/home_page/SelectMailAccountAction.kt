package com.evnovel.module.home_page

import android.content.SharedPreferences
import eventbus.EventBusHolder
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.event.RefreshDataEvent
import dialog.DialogHolder

class SelectMailAccountAction(private val fragment: HomePageFragment) : (MailAccount, DialogHolder<*>) -> Unit {
    override fun invoke(bean: MailAccount, boxMailDialog: DialogHolder<*>) {
        // Set with value rather than postValue, so this must run on the main thread.
        MyApplication.accountLiveData.value = bean
        val editor: SharedPreferences.Editor? = fragment.s().sharedPreferences?.edit()
        // !! throws when email is null, before the refresh event is posted or the dialog is
        // dismissed.
        editor?.putString("currentSelectMAId", bean.email!!)?.apply()
        // 全局消息总线发射一次刷新事件
        EventBusHolder.bus().post(RefreshDataEvent())
        // 关闭弹窗
        boxMailDialog.dismiss()
    }
}
