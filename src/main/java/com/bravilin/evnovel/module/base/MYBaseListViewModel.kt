/*
 * Empty app-level list view model base on AhzyListViewModel, typed by item T.
 */
package com.bravilin.evnovel.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
