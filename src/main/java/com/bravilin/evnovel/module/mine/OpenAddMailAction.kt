/*
 * Wraps a MineFragment so a plain () -> Unit callback opens AddMailFragment from it.
 */
package com.bravilin.evnovel.module.mine

import com.bravilin.evnovel.module.mailbox.add.AddMailFragment

class OpenAddMailAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        AddMailFragment.open(fragment)
    }
}
