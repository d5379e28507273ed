/*
 * Does nothing when invoked; a shared placeholder for callers that require an action.
 */
package com.bravilin.evnovel.module.home_page.write

object NoOpAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }

}
