/*
 * Logs, without further handling, a failure from checking whether the mail account is already
 * logged in.
 */
package com.bravilin.evnovel.module.mailbox.add

import logging.AppLogger

suspend fun AddMailFragment.onLoginCheckError(e: Throwable) {
    AppLogger.info("验证失败是否已登入.msg==>>$e");
}
