// Stand-in for the maker's VIP good (com.welsalia.common.data.bean.GoodInfoWrap): one entry of the
// VIP page's price list.
package com.welsalia.common.data.bean

data class GoodInfoWrap(
    val name: String,
    val price: String
)
