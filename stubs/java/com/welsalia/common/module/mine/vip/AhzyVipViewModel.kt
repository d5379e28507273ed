// Stand-in for the maker's VIP purchase view model (com.welsalia.common.module.mine.vip.AhzyVipViewModel).
// No goods or payment service is part of this build: the goods list stays empty unless a test sets
// it, and every payment ends unpaid. Membership is the stored user's (AhzyAccount), which only a
// test can set.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyAccount
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel
import java.lang.ref.WeakReference
import toast.ToastHelper

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val goodInfo = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    val payChannel = MutableLiveData<PayChannel>()

    private var page: WeakReference<Fragment>? = null

    /**
     * The page that reports payment results.
     */
    fun setViewModelAction(fragment: Fragment) {
        page = WeakReference(fragment)
    }

    fun pay(good: GoodInfoWrap) {
        page?.get()?.let { ToastHelper.show(it, "支付未完成") }
    }

    fun isVip(): Boolean = AhzyAccount.getUser(context)?.mStatus == true
}
