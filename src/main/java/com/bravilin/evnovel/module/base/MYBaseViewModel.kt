/*
 * Open app-level view model base that adds no members to AhzyViewModel.
 */
package com.bravilin.evnovel.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
