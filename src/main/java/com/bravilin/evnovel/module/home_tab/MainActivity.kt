/*
 * Activity that hosts the app's two main tabs in a FragmentTabHost from its bound layout. The host
 * is set up with this activity's fragment manager and the tab_content container, and then the home
 * and mailbox tabs are added. The host builds each tab's fragment from its class.
 */
package com.bravilin.evnovel.module.home_tab

import android.os.Bundle
import android.view.View
import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.FragmentTabHomeBinding
import com.bravilin.evnovel.module.base.MYBaseActivity
import com.bravilin.evnovel.module.mailbox.MailBoxFragment
import com.evnovel.module.home_page.HomePageFragment
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Launcher: the tab host of fragment_tab_home, with the home page as tab 0 and the mailbox page
 * as tab 1.
 */
class MainActivity : MYBaseActivity<FragmentTabHomeBinding, HomeTabViewModel>() {

    override val viewModel: HomeTabViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val tabHost = mViewBinding.tabhost
        // setup must run before addTab, because adding a tab needs the context and fragment
        // manager that setup stores.
        tabHost.setup(this, supportFragmentManager, R.id.tab_content)
        // The tags "home" and "mailbox" identify the tabs, and the null arguments give each
        // fragment no argument bundle.
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator("首页"), HomePageFragment::class.java, null)
        tabHost.addTab(tabHost.newTabSpec("mailbox").setIndicator("邮箱"), MailBoxFragment::class.java, null)
    }
}
