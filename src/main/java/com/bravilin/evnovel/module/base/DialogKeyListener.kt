/*
 * Installed by MYBaseDialogFragment.onCreateDialog, so those dialogs ignore the back key; any
 * other key returns false and is handled normally.
 */
package com.bravilin.evnovel.module.base

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(private val fragment: MYBaseDialogFragment<*>) : DialogInterface.OnKeyListener{
    // 消费返回键，弹窗不会被返回键关闭；其他按键照常交给视图
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
