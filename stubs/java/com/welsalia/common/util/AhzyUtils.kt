// Stand-in for the maker's feature switches (com.welsalia.common.util.AhzyUtils), read from the
// config (CommonUtil.getConfig): login and VIP entries show unless the config hides them.
package com.welsalia.common.util

object AhzyUtils {

    fun isLoginHidden(): Boolean = CommonUtil.getConfig("is_hide_login") == "1"

    fun isVipShown(): Boolean = CommonUtil.getConfig("is_hide_vip") != "1"
}
