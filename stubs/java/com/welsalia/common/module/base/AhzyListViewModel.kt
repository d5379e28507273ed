// Stand-in for the maker's common library list view model base (com.welsalia.common.module.base
// .AhzyListViewModel): the base library's BaseListViewModel as the app's list view models extend it.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
