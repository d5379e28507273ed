/*
 * Click handler that runs a cancel callback, then dismisses the dialog if one was given.
 */
package com.bravilin.evnovel.data.adapter

import android.app.Dialog
import android.view.View

class CancelClickListener(private val onClickCancel: () -> Unit, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        onClickCancel()
        dialog?.dismiss()
    }
}
