/*
 * Sizes the drawer container to 85% of the screen width, locks the drawer closed, and adds
 * MineFragment to it once.
 */
package com.evnovel.module.home_page

import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.bravilin.evnovel.R
import com.bravilin.evnovel.module.mine.MineFragment

class MineAttachLayoutRunnable(private val fragment: HomePageFragment) : Runnable {
    override fun run() {
        val layoutParams: ViewGroup.LayoutParams = fragment.mViewBinding.mineAttachLayout.layoutParams
        // Example: a 1080 px wide screen gives (1080 * 0.85).toInt() = 918 px.
        layoutParams.width = (fragment.resources.displayMetrics.widthPixels * 0.85).toInt()
        //重新设置宽度
        fragment.mViewBinding.mineAttachLayout.layoutParams = layoutParams
        // Locked closed, swipes cannot open the drawer; opening it is left to code.
        fragment.mViewBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        //尚未添加时添加碎片
        if(fragment.childFragmentManager.findFragmentById(R.id.mineAttachLayout) == null) {
            fragment.childFragmentManager.beginTransaction()
                .add(R.id.mineAttachLayout,  MineFragment::class.java, null,MineFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }
}
