// Stand-in for the maker's status-bar helper (statusbar.StatusBarHelper): the part QMUI's
// QMUIStatusBarHelper does not do. Callers use QMUIStatusBarHelper for translucency and light mode.
package statusbar

import android.app.Activity
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object StatusBarHelper {

    /**
     * Pads the activity's content down by the status bar height, so a translucent status bar does
     * not cover it. Repeated calls keep a single status bar height. A null activity does nothing.
     */
    fun setStatusBarPadding(activity: Activity?) {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        content.setPadding(
            content.paddingLeft,
            QMUIStatusBarHelper.getStatusbarHeight(activity),
            content.paddingRight,
            content.paddingBottom
        )
    }
}
