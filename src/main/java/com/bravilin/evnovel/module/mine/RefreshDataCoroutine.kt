/*
 * Waits half a second, then broadcasts a RefreshDataEvent to every subscriber.
 */
package com.bravilin.evnovel.module.mine

import org.greenrobot.eventbus.EventBus
import com.bravilin.evnovel.data.event.RefreshDataEvent
import kotlinx.coroutines.delay

suspend fun refreshDataCoroutine() {
    delay(500)
    EventBus.getDefault().post(RefreshDataEvent())
}
