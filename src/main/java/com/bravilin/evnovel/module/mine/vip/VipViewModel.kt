package com.bravilin.evnovel.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/**
 * 会员页功能
 */
class VipViewModel(app: Application) : AhzyVipViewModel(app) {

}
