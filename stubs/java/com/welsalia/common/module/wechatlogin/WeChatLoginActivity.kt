// Stand-in for the maker's WeChat login screen
// (com.welsalia.common.module.wechatlogin.WeChatLoginActivity): the login screen, which ends
// without a login here.
package com.welsalia.common.module.wechatlogin

class WeChatLoginActivity : AhzyLoginActivity()
