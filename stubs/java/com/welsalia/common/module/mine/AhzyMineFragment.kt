// Stand-in for the maker's mine page base (com.welsalia.common.module.mine.AhzyMineFragment): puts
// the page's title view on top of its layout and shows the current user again whenever the page
// comes back.
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.base.AhzyFragment

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : AhzyFragment<VB, VM>() {

    abstract fun createTitleView(): View

    abstract fun openVipPage()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (view as? ViewGroup)?.addView(createTitleView(), 0)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshUser()
    }
}
