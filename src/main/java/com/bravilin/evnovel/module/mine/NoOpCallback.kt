/*
 * A second do-nothing () -> Unit singleton, the same shape as NoOpAction.
 */
package com.bravilin.evnovel.module.mine

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
