/*
 * Adapts a plain callback to PopupWindow.OnDismissListener, forwarding each dismiss.
 */
package com.bravilin.evnovel.data.adapter

import android.widget.PopupWindow

class DismissListener(val onDismiss: () -> Unit) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        onDismiss.invoke()
    }
}
