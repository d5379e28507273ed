/*
 * Logs the same prefix and message as LogDetailErrorSuspend, at info level.
 */
package com.evnovel.module.mailbox.others

import logging.AppLogger

internal suspend fun LogJumpErrorSuspend(it: Throwable) {
    AppLogger.info("跳转详情页失败==>>${it.message}")
}
