/*
 * Logs the exception message when opening the mail detail page fails.
 */
package com.bravilin.evnovel.module.home_page.search

import logging.AppLogger

suspend fun SearchViewModel.jumpToDetailErrorHandler(e: Throwable) {
        AppLogger.info("跳转详情页失败==>>${e.message}")
    }
