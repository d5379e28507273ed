// Stand-in for the maker's common library page base (com.welsalia.common.module.base.AhzyFragment):
// the base library's BaseVMFragment as the app's pages extend it.
package com.welsalia.common.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>()
