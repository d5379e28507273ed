// Stand-in for the maker's dialog library builders (com.rainy.dialog): a dialog made from a block
// that sets it up.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

fun <B : ViewDataBinding> bindDialog(config: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(config)

fun <B : ViewDataBinding> bottomDialog(config: CommonBottomDialog<B>.() -> Unit): CommonBottomDialog<B> =
    CommonBottomDialog<B>().apply(config)
