// Stand-in for the maker's VIP purchase page base (com.welsalia.common.module.mine.vip.AhzyVipFragment):
// lists the goods in the page's price list (tapping one pays for it, which ends unpaid here), shows
// the agreement link and answers the re-check with the stored membership.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import appconfig.UrlConfig
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.policy.createLinkSpan
import toast.ToastHelper

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : AhzyFragment<VB, VM>() {

    /** The binding variable of a price item, or null for no price list. */
    abstract fun getItemVariableId(): Int?

    /** The layout of a price item, or null for no price list. */
    abstract fun getItemLayoutId(): Int?

    abstract fun getPriceRecyclerView(): RecyclerView?

    abstract fun getPriceTextColor(): Int

    abstract fun getProtocolView(): TextView

    abstract fun getProtocolColor(): Int

    abstract fun getReCheckVipView(): TextView

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val recyclerView = getPriceRecyclerView()
        val itemLayoutId = getItemLayoutId()
        val itemVariableId = getItemVariableId()
        if (recyclerView != null && itemLayoutId != null && itemVariableId != null) {
            val adapter = object : CommonAdapter<GoodInfoWrap>(brId = itemVariableId) {
                override fun getLayoutId(): Int = itemLayoutId

                override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val good = getItem(position)
                    holder.binding.root.setOnClickListener { viewModel.pay(good) }
                    setTextColor(holder.binding.root, getPriceTextColor())
                }
            }
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
            recyclerView.adapter = adapter
            viewModel.goodInfo.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }

        getProtocolView().apply {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(getProtocolColor())
            text = "开通即同意"
            append(requireContext().createLinkSpan("《用户协议》", UrlConfig.userUrl))
        }

        getReCheckVipView().setOnClickListener {
            ToastHelper.show(this, if (viewModel.isVip()) "已开通会员" else "未开通会员")
        }
    }

    private fun setTextColor(view: View, color: Int) {
        if (view is TextView) {
            view.setTextColor(color)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setTextColor(view.getChildAt(i), color)
            }
        }
    }

    /**
     * Registers, for the observed owner's lifetime, for the result of the VIP page. Payment never
     * completes here, so its result changes nothing.
     */
    class VipResultLauncherLifecycleObserver(
        private val registry: ActivityResultRegistry
    ) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            registry.register("vip_result", owner, ActivityResultContracts.StartActivityForResult()) {}
        }
    }
}
