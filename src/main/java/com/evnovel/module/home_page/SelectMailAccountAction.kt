package com.evnovel.module.home_page

import android.content.SharedPreferences
import org.greenrobot.eventbus.EventBus
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.event.RefreshDataEvent
import popup.DialogHolder

class SelectMailAccountAction(private val fragment: HomePageFragment) : (MailAccount, DialogHolder<*>) -> Unit {
    override fun invoke(bean: MailAccount, boxMailDialog: DialogHolder<*>) {
        // Set with value rather than postValue, so this must run on the main thread.
        MyApplication.accountLiveData.value = bean
        val editor: SharedPreferences.Editor? = fragment.viewModel.prefs?.edit()
        // The id is stored, as the account loaders match it against the saved rows' ids.
        editor?.putString("currentSelectMAId", bean.id.toString())?.apply()
        // 全局消息总线发射一次刷新事件
        EventBus.getDefault().post(RefreshDataEvent())
        // 关闭弹窗
        boxMailDialog.dismiss()
    }
}
