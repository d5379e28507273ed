/*
 * Starts WriteFragment as an activity from the given fragment through ActivityRouter, passing the
 * integer extra "type" set to 3.
 */
package com.evnovel.module.mailbox.others

import com.welsalia.base.util.ActivityRouter
import com.bravilin.evnovel.module.home_page.write.WriteFragment

internal suspend fun OpenWriteSuspend(fragment: OthersListFragment) {
    val router = ActivityRouter(fragment)
    router.putExtra("type", 3)
    router.startActivity(WriteFragment::class.java)
}
