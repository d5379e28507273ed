/*
 * Does nothing. The click listener uses it as the dialog's cancel action.
 */
package com.bravilin.evnovel.module.mailbox

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
