/*
 * Callback for a successful send: dismisses the sending dialog, marks the view model as sent so
 * back presses stop prompting, shows a toast, then finishes the activity.
 */
package com.bravilin.evnovel.module.home_page.write

import android.widget.Toast
import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

class OnSendSuccess(
    private val sendDialog: CommonBindDialog<DialogSendingBinding>,
    private val fragment: WriteFragment
) : () -> Unit {
    override fun invoke() {
        sendDialog.dismiss()
        fragment.viewModel.isSent = true
        Toast.makeText(fragment.requireActivity(), "发送成功", Toast.LENGTH_SHORT).show()
        fragment.closePage()
    }
}
