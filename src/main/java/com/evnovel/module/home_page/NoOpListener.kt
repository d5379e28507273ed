/*
 * Shared do-nothing () -> Unit; reuse instance instead of constructing new ones.
 */
package com.evnovel.module.home_page

class NoOpListener : () -> Unit {
    override fun invoke() {

    }

    companion object {
        val instance: NoOpListener = NoOpListener()
    }
}
