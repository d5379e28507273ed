/*
 * Builds the membership purchase page on top of AhzyVipFragment. The overrides give the base class
 * its protocol, re-check and price views, text colors and price item layout. initView binds the
 * view model and page to the layout, styles the status bar, may block screenshots and narrows
 * payment to one channel when config asks for it.
 */
package com.bravilin.evnovel.module.mine.vip

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.CommonUtil
import com.bravilin.evnovel.BR
import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.FragmentVipBinding
import org.koin.android.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding,VipViewModel>() {

    override fun useDefaultTopBar(): Boolean {
        return false
    }

    override fun getItemVariableId(): Int? {
        return BR.viewModel
    }

    /**
     * Paired with getItemVariableId, which supplies BR.viewModel as the binding variable for
     * item_good.
     */
    override fun getItemLayoutId(): Int? {
        return R.layout.item_good
    }

    override fun getProtocolView(): TextView {
        return mViewBinding.protocol
    }

    override fun getProtocolColor(): Int {
        return resources.getColor(R.color.text_color)

    }

    override fun getReCheckVipView(): TextView {

        return mViewBinding.reCheckVip
    }

    override fun getPriceRecyclerView(): RecyclerView? {

        return mViewBinding.priceRecyclerView
    }

    override fun getPriceTextColor(): Int {

        return resources.getColor(R.color.text_color)
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // translucent lets content draw under the status bar; light mode then switches the status
        // bar icons to dark so they stay readable.
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        viewModel.setViewModelAction(this)

        mViewBinding.viewModel = viewModel

        mViewBinding.page = this

        // A lifecycle owner lets LiveData used in the layout's bindings update the views by
        // itself.
        mViewBinding.lifecycleOwner = this

        //QMUITopBar
        topBar?.setTitle("")

        //禁止截屏
        if (CommonUtil.shouldPreventScreenshot()) {
            // FLAG_SECURE is set on the whole activity window, so it also covers other screens
            // shown in the same activity.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // This runs on each goodInfo change. A value other than "0" hides that channel. For
        // example, is_hide_wxpay "1" with is_hide_alipay "0" leaves FUIOU_ALIPAY. If both flags
        // are non-"0", the second check runs last and FUIOU_WEPAY wins. If both are "0",
        // payChannel stays as it was.
        viewModel.goodInfo.observe(viewLifecycleOwner) {
            //根据参数判断是否要只显示一个支付方式
            if (CommonUtil.getConfig("is_hide_wxpay") != "0") {
                viewModel.payChannel.value = PayChannel.FUIOU_ALIPAY
            }
            if (CommonUtil.getConfig("is_hide_alipay") != "0") {
                viewModel.payChannel.value = PayChannel.FUIOU_WEPAY
            }
        }

        Handler(Looper.getMainLooper()).postDelayed({
        }, 300)

    }

    /**
     * Koin resolves this lazily, so the view model is created on its first access in initView.
     */
    override val viewModel: VipViewModel by viewModel()

}
