// Stand-in for the maker's common library view model base (com.welsalia.common.module.base
// .AhzyViewModel): the base library's BaseViewModel as the app's view models extend it.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)
