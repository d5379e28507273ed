/*
 * A stateless singleton function object whose invoke takes no arguments and does nothing.
 */
package com.bravilin.evnovel.module.home_page.search

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
