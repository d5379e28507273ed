// Stand-in for the maker's base library list helper (com.welsalia.base.arch.list.ListHelper): the
// diff callback the list adapters use.
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

object ListHelper {

    /**
     * Same item: equal keys for KeyedItem rows, else equal rows. Same contents: equal
     * rows.
     */
    fun <T> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            if (oldItem is KeyedItem && newItem is KeyedItem) {
                oldItem.key == newItem.key
            } else {
                oldItem == newItem
            }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            oldItem == newItem
    }
}
