/*
 * A shared do-nothing () -> Unit for callback slots that need no action.
 */
package com.bravilin.evnovel.module.mine

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
