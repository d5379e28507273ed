/*
 * Asks the home view model to flag or unflag the bean, passing StarToggleUpdater as its callback.
 */
package com.bravilin.evnovel.module.home_page.detail

import com.bravilin.evnovel.data.bean.MessageBean

suspend fun MailDetailFragment.toggleStar(bean: MessageBean) {
    homeViewModel.toggleFlagged(bean, StarToggleUpdater(bean, this))
}
