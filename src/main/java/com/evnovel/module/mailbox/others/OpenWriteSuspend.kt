package com.evnovel.module.mailbox.others

import com.welsalia.base.util.ActivityRouter
import com.bravilin.evnovel.module.home_page.write.WriteFragment

/**
 * Opens WriteFragment through the router with "type" set to 3.
 */
private suspend fun OpenWriteSuspend(fragment: OthersListFragment) {
    val router = ActivityRouter(fragment)
    router.put("type", 3)
    ActivityRouter.startFragment(router, WriteFragment::class.java)
}
