/*
 * Configures a bottom dialog with the tips layout and passes both callbacks to
 * MailAuthHelpDialogAction, which binds them to the dialog's two text views.
 */
package com.bravilin.evnovel.data.adapter

import com.bravilin.evnovel.R
import com.bravilin.evnovel.databinding.DialogTipsGetCodeBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class MailAuthHelpBottomDialog(
    private val onClickQQ: () -> Unit,
    private val onClick126Or163: () -> Unit
) : (CommonBottomDialog<DialogTipsGetCodeBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogTipsGetCodeBinding>) {
        dialog.layoutId = R.layout.dialog_tips_get_code
        // A dim amount of 0 leaves the screen behind undarkened, and a width ratio of 1 spans the
        // full width.
        dialog.setDimAmount(0f)
        dialog.setWidthRatio(1f)
        dialog.action = MailAuthHelpDialogAction(onClickQQ, onClick126Or163)
    }
}
