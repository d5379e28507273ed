/*
 * Logs the throwable's message at info level after a fixed prefix.
 */
package com.evnovel.module.mailbox.others

import logging.AppLogger

internal suspend fun LogDetailErrorSuspend(it: Throwable) {
    AppLogger.info("跳转详情页失败==>>${it.message}")
}
