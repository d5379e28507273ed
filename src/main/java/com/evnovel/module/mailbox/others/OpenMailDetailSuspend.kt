/*
 * Marked suspend, so only coroutines or other suspend functions can make this call into
 * MailDetailFragment.start.
 */
package com.evnovel.module.mailbox.others

import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment

/**
 * Calls MailDetailFragment.start for this list fragment, passing false.
 */
internal suspend fun OpenMailDetailSuspend(fragment: OthersListFragment) {
    MailDetailFragment.start(fragment, false)
}
