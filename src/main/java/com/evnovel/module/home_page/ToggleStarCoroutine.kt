/*
 * Toggles a message's flagged state via the view model, then updates matching list entries' star
 * indicators in the callback.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.data.bean.MessageBean

class ToggleStarCoroutine(
    private val fragment: HomePageFragment,
    private val bean: MessageBean
) {
    suspend fun run() {
        fragment.viewModel.toggleFlagged(bean) {
            fragment.viewModel.dataList.forEach {
                if (it.id == bean.id) it.mIsStarTarget.set(!bean.mIsStarTarget.get())
            }
        }
    }
}
