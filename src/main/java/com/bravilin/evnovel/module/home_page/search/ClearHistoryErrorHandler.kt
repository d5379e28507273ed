/*
 * Logs the exception message when clearing all search history fails.
 */
package com.bravilin.evnovel.module.home_page.search

import logging.AppLogger

suspend fun SearchViewModel.clearHistoryErrorHandler(e: Throwable) {
        AppLogger.info("删除所有历史记录失败==>>${e.message}")
    }
