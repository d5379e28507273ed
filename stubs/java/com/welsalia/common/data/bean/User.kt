// Stand-in for the maker's user bean (com.welsalia.common.data.bean.User): the signed-in user and
// membership shown on the mine page. mStatus is true while a membership is active; mType names it
// ("3" year, "2" month, "0" forever); expireTime starts with its yyyy-MM-dd end date.
package com.welsalia.common.data.bean

data class User(
    val username: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false,
    val mType: String? = null,
    val expireTime: String? = null
)
