/*
 * Logs the exception message when loading search history fails.
 */
package com.bravilin.evnovel.module.home_page.search

import logging.AppLogger

suspend fun SearchViewModel.loadHistoryErrorHandler(e: Throwable) {
        AppLogger.info("获取历史记录失败==>>${e.message}")
    }
