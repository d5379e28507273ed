/*
 * Fragment that lists the saved mail accounts and follows the view model's loads. initView ties
 * the binding to this page and its view model, builds the list, registers itself as the refresh
 * callback and only then starts the first load. Each refresh submits a snapshot of the view
 * model's account list. onClickLogin opens the other-folders screen with the chosen type.
 */
package com.bravilin.evnovel.module.mailbox

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityRouter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.databinding.FragmentMailBoxBinding
import com.bravilin.evnovel.module.base.MYBaseFragment
import com.evnovel.module.mailbox.others.OthersListFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Mailbox tab: the saved accounts (a tap makes one current, the delete icon removes it), plus the
 * entries to add an account, to open the other folders and to go back to the home tab.
 */
class MailBoxFragment : MYBaseFragment<FragmentMailBoxBinding, MailBoxViewModel>(),
    MailBoxViewModel.RefreshCallback {

    override val viewModel: MailBoxViewModel by viewModel()

    /**
     * Null until initView runs; after that it holds the host activity's private "AppPrefs" file.
     */
    var sharedPreferences: SharedPreferences? = null

    /**
     * Rows are inflated from item_mail_box, and taps on them go to AccountItemClickListener, which
     * holds this fragment.
     */
    private val accountAdapter = object : CommonAdapter<MailAccount>(
        ListHelper.getSimpleItemCallback(), AccountItemClickListener(this)
    ) {
        override fun getLayoutId(): Int = R.layout.item_mail_box
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The view lifecycle owner lets LiveData used in the layout update the views and stop when
        // the view is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        sharedPreferences = requireActivity().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = accountAdapter
        // The callback is registered before loadAccounts, so a refresh that this first load
        // triggers can reach this fragment.
        viewModel.refreshCallback = this
        viewModel.loadAccounts()
    }

    /**
     * A copy is submitted, because the view model refills the same list on every load. The reload
     * holds new rows equal to the old ones, which the diff would leave bound to the old rows and
     * their marks, so every row is bound again.
     */
    override fun refresh() {
        // The callback of submitList runs after the diff is applied, so the full rebind comes
        // last.
        accountAdapter.submitList(viewModel.accounts.toList()) { accountAdapter.notifyDataSetChanged() }
    }

    /**
     * Opens the folder list of the given type: 2 sent, 3 drafts, 4 trash, 5 starred.
     */
    fun onClickLogin(type: Int) {
        val router = ActivityRouter(this)
        // The folder type goes to the started screen as the "type" extra.
        router.putExtra("type", type)
        router.startActivity(OthersListFragment::class.java)
    }
}
