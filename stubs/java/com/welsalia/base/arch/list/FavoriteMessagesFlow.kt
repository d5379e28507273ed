// Stand-in for the maker's base library list-item key interface (com.welsalia.base.arch.list; the
// name is the decompiler's): rows that implement it are matched by key when a list is diffed
// (ListHelper.getSimpleItemCallback).
package com.welsalia.base.arch.list

interface FavoriteMessagesFlow {
    val key: Any
}
