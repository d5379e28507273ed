/*
 * A () -> Unit callback whose invoke does nothing; there is one shared instance.
 */
package com.bravilin.evnovel.module.home_page.detail

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
