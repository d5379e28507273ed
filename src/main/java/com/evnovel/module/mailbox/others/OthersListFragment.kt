package com.evnovel.module.mailbox.others

import adapter.createListAdapter
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityRouter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.TransitList
import com.bravilin.evnovel.databinding.FragmentOthersListBinding
import com.bravilin.evnovel.module.base.MYBaseListFragment
import com.bravilin.evnovel.module.home_page.select.SelectListFragment
import com.bravilin.evnovel.util.showInterstitialAd
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import page.config.PageConfig

class OthersListFragment :
    MYBaseListFragment<FragmentOthersListBinding, OthersListViewModel, MessageBean>() {

    /**
     * The fragment arguments are passed to the view model's constructor, so it is configured by
     * whatever the caller put in them.
     */
    override val viewModel by viewModel<OthersListViewModel> { parametersOf(arguments) }

    override val pageAdapter = createListAdapter(this, R.layout.item_message)

    override fun getLayoutConfig(): PageConfig {
        return super.getLayoutConfig().apply {
            mRefreshLayoutId = R.layout.ahzy_base1_refresh_simple2
        }
    }

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Binding to the view lifecycle stops updates once the view is destroyed, even if the
        // fragment remains.
        getBinding().setLifecycleOwner(viewLifecycleOwner)
        getBinding().setPage(this)
        getBinding().setViewModel(viewModel)
        viewModel.femail()
        showInterstitialAd(
            this,
            "ad_position_inter_home",
            {}
        )
    }

    override fun onItemLongClick(itemView: View, view: View, t: MessageBean): Boolean {
        // Clear every selection flag first so the selection page opens with nothing selected.
        for (datum in viewModel.dataList) {
            datum.mSelect.set(false)
        }
        // Hand the current list over to the selection page
        TransitList.list.clear()
        TransitList.list.addAll(viewModel.dataList)
        val router = ActivityRouter(this)
        router.putExtra("type", viewModel.mailType)
        router.isFragment = true
        router.isFullScreen = true
        router.startActivity(SelectListFragment::class.java)
        return true
    }


    override fun onItemChildClick(itemView: View, view: View, t: MessageBean) {
        when (view.id) {
            R.id.iv_collect -> {
                viewModel.execute(StarMessageSuspend(this, t, null))
            }

            else -> {
                // Mail type 3 opens the write page via a pending message; every other type goes
                // through the current-message path.
                if (viewModel.mailType != 3) {
                    val coroutine = viewModel.execute(SetCurrentMessage(t, null))
                    coroutine.onSuccess(CloseDetailSuspend(this, null))
                    coroutine.onError(LogJumpErrorSuspend(null))
                } else {
                    val coroutine = viewModel.execute(SetPendingMessage(t, null))
                    coroutine.onSuccess(OpenWriteSuspend(this, null))
                    coroutine.onError(LogDetailErrorSuspend(null))
                }
            }
        }

    }
}
