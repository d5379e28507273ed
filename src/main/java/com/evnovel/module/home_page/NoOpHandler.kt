/*
 * Shared do-nothing () -> Unit; its invoke has no effect, reuse instance.
 */
package com.evnovel.module.home_page

class NoOpHandler : () -> Unit {
    override fun invoke() {

    }

    companion object {
        val instance: NoOpHandler = NoOpHandler()
    }
}
