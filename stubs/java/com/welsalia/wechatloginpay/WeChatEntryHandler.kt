// Stand-in for the maker's WeChat callback handler (com.welsalia.wechatloginpay.WeChatEntryHandler,
// over the WeChat SDK, not part of this build): no login or payment comes back, so the callback
// activity just ends.
package com.welsalia.wechatloginpay

import android.app.Activity

object WeChatEntryHandler {
    fun handle(activity: Activity) {
        activity.finish()
    }
}
