/*
 * Flips the star flag on the bean, then copies the new value to every home list item with the same
 * id. For example, false becomes true, and the matching rows read true.
 */
package com.bravilin.evnovel.module.home_page.detail

import com.bravilin.evnovel.data.bean.MessageBean

class StarToggleUpdater(
    private val bean: MessageBean,
    private val fragment: MailDetailFragment
) : () -> Unit {
    override fun invoke() {
        bean.mIsStarTarget.set(!bean.mIsStarTarget.get())
        fragment.homeViewModel.dataList.filter { it.id == bean.id }.forEach { it.mIsStarTarget.set(bean.mIsStarTarget.get()) }
    }
}
