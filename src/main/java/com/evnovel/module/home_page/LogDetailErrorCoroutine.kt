/*
 * Logs a failed jump to the detail page, with the throwable's message.
 */
package com.evnovel.module.home_page

import logging.AppLogger

class LogDetailErrorCoroutine {
    suspend fun run(e: Throwable) {
        AppLogger.error("跳转详情页失败==>>${e.message}")
    }
}
