/*
 * Click action that calls AddMailFragment.open with the HomePageFragment it holds.
 */
package com.evnovel.module.home_page

import com.bravilin.evnovel.module.mailbox.add.AddMailFragment

class OpenAddMailAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        AddMailFragment.open(fragment)
    }
}
