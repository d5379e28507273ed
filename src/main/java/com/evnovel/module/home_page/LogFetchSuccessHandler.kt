package com.evnovel.module.home_page

import logging.AppLogger
import kotlinx.coroutines.CoroutineScope

/**
 * Success callback for the account load; it reloads the mail list before logging.
 */
class LogFetchSuccessHandler(private val fragment: HomePageFragment) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        fragment.viewModel.reloadData()
        AppLogger.info("获取全部邮箱成功==>>")
    }
}
