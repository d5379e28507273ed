/*
 * A no-argument function object that does nothing, shared through instance.
 */
package com.bravilin.evnovel.module.home_page.select

class EmptyAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance = EmptyAction()
    }
}
