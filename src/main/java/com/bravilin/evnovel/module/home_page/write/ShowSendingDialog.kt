/*
 * Callback that shows the given sending dialog over the fragment's activity; requireActivity
 * throws if the fragment is detached.
 */
package com.bravilin.evnovel.module.home_page.write

import com.bravilin.evnovel.databinding.DialogSendingBinding
import com.rainy.dialog.CommonBindDialog

class ShowSendingDialog(
    private val sendDialog: CommonBindDialog<DialogSendingBinding>,
    private val fragment: WriteFragment
) : () -> Unit {
    override fun invoke() {
        sendDialog.show(fragment.requireActivity())
    }
}
