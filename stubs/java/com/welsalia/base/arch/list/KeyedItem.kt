// Stand-in for the maker's base library list-item key interface (com.welsalia.base.arch.list.KeyedItem):
// rows that implement it are matched by key when a list is diffed (ListHelper.getSimpleItemCallback).
package com.welsalia.base.arch.list

interface KeyedItem {
    val key: Any
}
