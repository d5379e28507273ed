/*
 * Shared do-nothing () -> Unit, passed as the delete dialog's cancel action.
 */
package com.evnovel.module.home_page

class NoOpCallback : () -> Unit {
    override fun invoke() {

    }

    companion object {
        val instance: NoOpCallback = NoOpCallback()
    }
}
