/*
 * Shows one mail on its own page. The message comes from MyApplication.selectedMessage: the view
 * model reads it when created, and the fragment reads it again if the view model still holds null.
 * The attachments then fill a list, and an interstitial ad and a native ad are loaded. The view
 * model closes the page through finishPage. onDestroy clears the shared selection, so a message
 * must be stored there before each opening.
 */
package com.bravilin.evnovel.module.home_page.detail

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.ActivityRouter
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.databinding.FragmentMailDetailBinding
import com.bravilin.evnovel.module.base.MYBaseFragment
import com.evnovel.module.home_page.HomePageViewModel
import com.bravilin.evnovel.util.loadNativeAd
import com.bravilin.evnovel.util.showInterstitialAd
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MailDetailFragment :
    MYBaseFragment<FragmentMailDetailBinding, MailDetailViewModel>(),
    MailDetailViewModel.MailDetailActionListener {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Opens this page inside an activity. The isHome extra reaches the view model through the
         * fragment arguments and decides showOperations; when the key is missing,
         * Bundle.getBoolean returns false.
         */
        fun start(fragment: BaseVMFragment<*, *>, isHome: Boolean?) {
            val starter = ActivityRouter(fragment)
            starter.putExtra("isHome", isHome)
            starter.startActivity(MailDetailFragment::class.java)
        }
    }

    /**
     * Koin hands this fragment's arguments to the view model as its Bundle.
     */
    override val viewModel: MailDetailViewModel by viewModel(parameters = { parametersOf(arguments) })
    val homeViewModel: HomePageViewModel by viewModel()

    private val attachmentAdapter =
        MailDetailAdapter(ListHelper.getSimpleItemCallback(), AttachmentClickListener(this))

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        viewModel.actionListener = this
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        // If the view model and the shared selection are both null, the user gets a failure toast
        // and the host activity is asked to finish.
        if (viewModel.mailMessage == null) {
            viewModel.mailMessage = MyApplication.selectedMessage
            if (viewModel.mailMessage == null && MyApplication.selectedMessage == null) {
                toast.ToastHelper.show(this, "获取邮件详情失败，请稍后重试")
                activity?.finish()
            }
        }
        // With no message or a null attachment list, no adapter is set on the list. toList() gives
        // the adapter its own new list.
        viewModel.mailMessage?.attachments?.let { attachments ->
            mViewBinding.recyclerViewFile.apply {
                adapter = attachmentAdapter
                attachmentAdapter.submitList(attachments.toList())
                attachmentAdapter.notifyDataSetChanged()
            }
        }

        showInterstitialAd("ad_position_inter_home") {}

        // 加载原生广告
        loadNativeAd(mViewBinding.nativeAdView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the selection keeps a later detail page from picking up this mail through the
        // view model's init.
        MyApplication.selectedMessage = null
    }

    override fun finishPage() {
        activity?.finish()
    }

    fun onClickBack() {
        activity?.finish()
    }

    override fun useDefaultTopBar(): Boolean = false
}
