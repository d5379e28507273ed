/*
 * Entry activity that, on creation, runs ActivityHelper setup on itself and then passes itself to
 * WeChatEntryHandler.
 */
package com.bravilin.evnovel.wxapi

import android.app.Activity
import android.os.Bundle

import activityhelper.ActivityHelper

import com.welsalia.wechatloginpay.WeChatEntryHandler

class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        WeChatEntryHandler.handle(this)
    }
}
