/*
 * Same body as WXEntryActivity: on creation it runs ActivityHelper setup, then hands itself to
 * WeChatEntryHandler.
 */
package com.bravilin.evnovel.wxapi

import android.app.Activity
import android.os.Bundle

import activityhelper.ActivityHelper

import com.welsalia.wechatloginpay.WeChatEntryHandler

class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        WeChatEntryHandler.handle(this)
    }
}
