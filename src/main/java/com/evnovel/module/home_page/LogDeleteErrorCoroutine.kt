/*
 * Logs a deletion failure at error level with the throwable's message.
 */
package com.evnovel.module.home_page

import logging.AppLogger

class LogDeleteErrorCoroutine {
    suspend fun run(e: Throwable) {
        AppLogger.error("刪除失敗==>>${e.message}")
    }
}
