/*
 * Logs the exception message when a search attempt fails.
 */
package com.bravilin.evnovel.module.home_page.search

import logging.AppLogger

suspend fun SearchViewModel.searchErrorHandler(e: Throwable) {
        AppLogger.info("搜索失败==>>${e.message}")
    }
