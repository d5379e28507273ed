/*
 * Opens MailDetailFragment from the given search fragment, passing true as its second argument.
 */
package com.bravilin.evnovel.module.home_page.search

import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment

suspend fun SearchViewModel.showMailDetailAction(fragment: SearchFragment) {
        MailDetailFragment.start(fragment, true)
    }
