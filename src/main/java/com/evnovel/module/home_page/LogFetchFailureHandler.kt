/*
 * Failure callback that logs one fixed message. The Throwable and scope are neither logged nor
 * rethrown.
 */
package com.evnovel.module.home_page

import logging.AppLogger
import kotlinx.coroutines.CoroutineScope

class LogFetchFailureHandler : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLogger.error("获取全部邮箱失败==>>")
    }
}
