/*
 * Models a contact as a chip item that can also be keyed in lists: the email serves as id, key and
 * subtitle, the name as title, and no avatar is given.
 */
package com.bravilin.evnovel.data.bean

import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.databinding.ObservableBoolean

import com.welsalia.base.arch.list.KeyedItem

import chip.ChipItem

data class Person(
    val name: String,
    val email: String,
    var worldShow: Boolean = false,
    var select: ObservableBoolean = ObservableBoolean(false)
) : ChipItem(), KeyedItem {
    override val key: Any
        get() = id

    companion object {
        /**
         * A null chip gives the text "null" for both name and email, since toString on a null
         * value returns that, and the new person starts selected.
         */
        fun createBean(chip: ChipItem?): Person {
            return Person(
                chip?.title.toString(),
                chip?.subtitle.toString(),
                false,
                ObservableBoolean(true)
            )
        }
    }

    // The address identifies the person, so every read gives the same id.
    override val id: Any
        get() = email
    override val title: String
        get() = name
    override val subtitle: String
        get() = email

    override val avatarUri: Uri?
        get() = null

    override val avatarDrawable: Drawable?
        get() = null
}
