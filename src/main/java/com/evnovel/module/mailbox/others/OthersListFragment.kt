/*
 * Shows a paged mail list from OthersListViewModel and routes taps and long presses on its items.
 * initView binds the view model and loads the data once. A long press resets every item's
 * selection flag, copies the whole list into the shared TransitList and opens SelectListFragment
 * full screen. A tap on the star control stars the message; any other tap stores the message in
 * the view model first and opens the next page only if that step succeeds.
 */
package com.evnovel.module.mailbox.others

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.createPageAdapter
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
     * The fragment's arguments reach the view model through Koin parameters.
     */
    override val viewModel by viewModel<OthersListViewModel> { parametersOf(arguments) }

    override val pageAdapter = createPageAdapter(R.layout.item_mail)

    override fun createPageConfig(): PageConfig {
        return super.createPageConfig().apply {
            refreshLayoutId = R.layout.ahzy_base1_refresh_simple2
        }
    }

    /**
     * With swipe refresh off, the list is loaded only by the reloadData call in initView.
     */
    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Binding expressions update only while a lifecycle owner is set.
        mViewBinding.setLifecycleOwner(viewLifecycleOwner)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        viewModel.reloadData()
        showInterstitialAd(
            "ad_position_inter_home",
            {}
        )
    }

    override fun onItemLongClick(itemView: View, view: View, t: MessageBean): Boolean {
        // Selection flags are cleared so the selection page starts with nothing checked.
        for (datum in viewModel.dataList) {
            datum.mSelect.set(false)
        }
        // Hand the current list over to the selection page
        TransitList.list.clear()
        // Clearing first stops items from earlier hand-offs from piling up.
        TransitList.list.addAll(viewModel.dataList)
        val router = ActivityRouter(this)
        router.putExtra("type", viewModel.mailType)
        router.isFragment = true
        router.isFullScreen = true
        router.startActivity(SelectListFragment::class.java)
        return true
    }


    override fun onItemClick(itemView: View, view: View, t: MessageBean) {
        when (view.id) {
            R.id.emailCollect -> {
                viewModel.launch { StarMessageSuspend(this@OthersListFragment, t) }
            }

            else -> {
                // When mailType is 3, the message is set as pending and the write page opens. For
                // any other type, it is set as current and the detail page opens.
                if (viewModel.mailType != 3) {
                    val coroutine = viewModel.launch { SetCurrentMessage(t) }
                    // The page opens only after the set step succeeds; on failure, the error is
                    // logged instead.
                    coroutine.onSuccess { OpenMailDetailSuspend(this@OthersListFragment) }
                    coroutine.onError { LogJumpErrorSuspend(it) }
                } else {
                    val coroutine = viewModel.launch { SetPendingMessage(t) }
                    coroutine.onSuccess { OpenWriteSuspend(this@OthersListFragment) }
                    coroutine.onError { LogDetailErrorSuspend(it) }
                }
            }
        }

    }
}
