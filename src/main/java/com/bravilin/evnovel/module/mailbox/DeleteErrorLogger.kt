package com.bravilin.evnovel.module.mailbox

import a9.a_2

/**
 * Logs only the error message and does not reload the list.
 */
class DeleteErrorLogger : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        a_2.a.b("刪除失敗==>>" + error.message)
    }
}
