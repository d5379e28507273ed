package com.bravilin.evnovel.data.adapter

import com.bravilin.evnovel.R
import com.bravilin.evnovel.module.mailbox.add.AddMailFragment.QqAuthCodeHelpAction
import com.bravilin.evnovel.module.mailbox.add.AddMailFragment.Mail163AuthCodeHelpAction
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Shows the auth-code help layout as a bottom sheet. Both help actions pass unchanged to
 * MailAuthHelpDialogAction.
 */
class MailAuthHelpBottomDialog(
    private val onClickQQ: QqAuthCodeHelpAction,
    private val onClick126Or163: Mail163AuthCodeHelpAction
) : (CommonBottomDialog) -> Unit {
    override fun invoke(dialog: CommonBottomDialog) {
        dialog.n(R.layout.dialog_tips_get_code)
        dialog.k(0f)
        dialog.l(1f)
        dialog.o = MailAuthHelpDialogAction(onClickQQ, onClick126Or163)
    }
}
