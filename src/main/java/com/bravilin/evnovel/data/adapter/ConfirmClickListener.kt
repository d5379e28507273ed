/*
 * Click handler that runs a confirm callback first and dismisses the dialog afterwards; a null
 * dialog just skips the dismiss.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog
import android.view.View

class ConfirmClickListener(private val onClickConfirm: () -> Unit, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        onClickConfirm()
        dialog?.dismiss()
    }
}
