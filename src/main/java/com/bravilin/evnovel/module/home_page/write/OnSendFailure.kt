/*
 * Callback for a failed send: dismisses the sending dialog and shows a short failure toast on the
 * fragment's activity.
 */
package com.bravilin.evnovel.module.home_page.write

import android.widget.Toast
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

class OnSendFailure(
    private val sendDialog: CommonBindDialog<DialogSendingBinding>,
    private val fragment: WriteFragment
) : () -> Unit {
    override fun invoke() {
        sendDialog.dismiss()
        Toast.makeText(
            fragment.requireActivity(), "发送失败，请稍后重试", Toast.LENGTH_SHORT
        ).show()
    }
}
