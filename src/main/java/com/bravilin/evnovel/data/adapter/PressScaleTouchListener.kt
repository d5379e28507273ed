/*
 * Gives press feedback: on finger down the view shrinks to 95% over 100 ms, and on up or cancel it
 * returns to full size over 100 ms.
 */
package com.bravilin.evnovel.data.adapter

import android.view.MotionEvent
import android.view.View

/**
 * Shrinks the view a little while it is pressed and restores it on release. The event is not
 * consumed, so the view's click still fires.
 */
class PressScaleTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
            // Cancel restores the size too, so a gesture that a parent takes over does not leave
            // the view shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        return false
    }
}
