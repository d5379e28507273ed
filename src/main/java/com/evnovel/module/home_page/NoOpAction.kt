/*
 * Shared do-nothing () -> Unit; reuse instance rather than creating new ones.
 */
package com.evnovel.module.home_page

class NoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance: NoOpAction = NoOpAction()
    }
}
