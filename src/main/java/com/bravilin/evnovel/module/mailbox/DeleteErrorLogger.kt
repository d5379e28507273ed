/*
 * Logs a failed deletion using only the error's message, not its stack trace.
 */
package com.bravilin.evnovel.module.mailbox

import logging.AppLogger

class DeleteErrorLogger : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        AppLogger.error("刪除失敗==>>" + error.message)
    }
}
