// Stand-in for the maker's dialog library bottom sheet (com.rainy.dialog.buttom.CommonBottomDialog):
// a CommonBindDialog that sits at the bottom of the screen.
package com.rainy.dialog.buttom

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

class CommonBottomDialog<B : ViewDataBinding> : CommonBindDialog<B>() {
    init {
        setGravity(Gravity.BOTTOM)
    }
}
