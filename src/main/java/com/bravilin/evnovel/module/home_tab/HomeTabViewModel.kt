package com.bravilin.evnovel.module.home_tab

import android.app.Application
import com.bravilin.evnovel.module.base.MYBaseViewModel

/**
 * View model of the tab host page; the tabs keep their own state.
 */
class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
