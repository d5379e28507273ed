// Stand-in for the maker's login channels (com.welsalia.common.data.bean.LoginChannel).
package com.welsalia.common.data.bean

enum class LoginChannel {
    WECHAT, QQ, HUAWEI
}
