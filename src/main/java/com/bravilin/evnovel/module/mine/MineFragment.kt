/*
 * Shows the mail accounts as a list of icons and lets the user switch to an account or delete it.
 * The view model's mailAccounts LiveData feeds the list adapter, while the app-wide
 * accountLiveData is copied into selectedAccount. Tapping an icon records its index, posts a
 * DeleteDataEvent, closes the drawer and, after a delay, posts a refresh event. Tapping a row's
 * close button shows a dialog, deletes the row and then runs the post-delete steps, which reload
 * the shared list.
 */
package com.bravilin.evnovel.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityRouter
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.CommonUtil
import com.bravilin.evnovel.BR
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.data.event.DeleteDataEvent
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import com.bravilin.evnovel.databinding.FragmentMineBinding
import com.bravilin.evnovel.databinding.ItemImageBinding
import com.bravilin.evnovel.module.mine.vip.VipFragment
import com.bravilin.evnovel.util.loadNativeAd
import popup.DialogHolder
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    override fun createTitleView() = TextView(requireContext())
    override val viewModel: MineViewModel by viewModel()

    override fun openVipPage() {
        ActivityRouter(this).startActivity(VipFragment::class.java)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        CommonUtil.update()
        loadNativeAd(mViewBinding.adContainer)

        mViewBinding.mLeftList.adapter = object :
            CommonAdapter<MailAccount>(
                brId = BR.viewModel,
                diffCallback = ListHelper.getSimpleItemCallback(),
            ) {
            override fun getLayoutId(): Int {
                return R.layout.item_image
            }
            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val bean = getItem(position)
                val binding = holder.binding as ItemImageBinding
                // A lookup result of 0 means the email matched no known icon, so the default
                // drawable is used instead.
                val mailBoxIcon = CommonConstant.getMailBoxIcon(bean.email.toString())
                binding.ivLogo.setImageResource(if (mailBoxIcon != 0) mailBoxIcon else R.drawable.gamil)
                binding.ivLogo.setOnClickListener {
                    // The index is read from the adapter's current list when the click happens,
                    // not from the bound position, so it matches the list as last submitted; it is
                    // -1 if the item is no longer there.
                    selectMailBox(currentList.indexOf(bean))
                    lifecycleScope.launch { refreshDataCoroutine() }
                }
                binding.btnClose.setOnClickListener {
                    deleteData(bean)
                }
            }
        }
        // The untyped data is cast to a list of accounts, so the adapter gets the view model's
        // list with its trailing empty-email item.
        viewModel.mailAccounts.observe(this, ChangeObserver { data ->
            (mViewBinding.mLeftList.adapter as CommonAdapter<MailAccount>).submitList(data as List<MailAccount>?)
        })
        // Keeps selectedAccount equal to the app-wide current account whenever that changes.
        MyApplication.accountLiveData.observe(this) {
            viewModel.selectedAccount.value = it
        }
        // Restores the selection saved under currentSelectMAId by comparing it as text with each
        // id in the app-wide list; if nothing matches, null is posted.
        val savedAccountId = viewModel.preferences?.getString("currentSelectMAId", "")
        if (savedAccountId!!.isNotEmpty()) {
            val account =
                MyApplication.mailAccounts.firstOrNull { acc -> acc.id.toString() == savedAccountId }
            viewModel.selectedAccount.postValue(account)
        }
        viewModel.loadAccounts()


    }

    /**
     * The host activity must contain a DrawerLayout with id drawer, because closeDrawers is
     * called on it.
     */
    fun selectMailBox(position: Int) {
        // Starts at -1 in the view model, meaning no selection, until the first tap.
        viewModel.selectedPosition.value = position
        EventBus.getDefault().post(DeleteDataEvent(position))
        val myDrawer = requireActivity().findViewById<DrawerLayout>(R.id.drawer)
        myDrawer.closeDrawers()
    }

    fun deleteData(bean: MailAccount) {
        val boxMailDialog = DialogHolder<DialogMailBoxListBinding>(requireActivity())
        boxMailDialog.show()
        // The row is deleted before deleteAccountFlow runs, so its reload reads a table without
        // it; the dialog stays open until then, and the coroutine is cancelled if the fragment's
        // lifecycle ends.
        lifecycleScope.launch {
            deleteAccountCoroutine(bean)
            deleteAccountFlow(boxMailDialog, this@MineFragment, bean)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so accounts added elsewhere appear.
        viewModel.loadAccounts()//加载数据
    }

}
