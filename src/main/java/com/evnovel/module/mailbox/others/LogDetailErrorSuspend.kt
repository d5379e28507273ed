package com.evnovel.module.mailbox.others

import logging.AppLogger

/**
 * Logs only the message text, using the same line as LogJumpErrorSuspend.
 */
private suspend fun LogDetailErrorSuspend(it: Throwable) {
    AppLogger.logger.i("跳转详情页失败==>>${it.message}")
}
