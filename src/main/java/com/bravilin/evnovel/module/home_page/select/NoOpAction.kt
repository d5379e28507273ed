/*
 * An action that does nothing when invoked, for any slot that needs a () -> Unit.
 */
package com.bravilin.evnovel.module.home_page.select

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
