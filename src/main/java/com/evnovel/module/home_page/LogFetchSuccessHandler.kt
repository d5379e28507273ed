package com.evnovel.module.home_page

import log.AppLogger
import kotlinx.coroutines.CoroutineScope

/**
 * Success callback for the account load; it calls s().p() before logging.
 */
class LogFetchSuccessHandler(private val fragment: HomePageFragment) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        fragment.s().p()
        AppLogger.logger.info("获取全部邮箱成功==>>")
    }
}
