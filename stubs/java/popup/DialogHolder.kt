// Stand-in for the maker's popup holder (popup.DialogHolder; also used under
// "dialog"): a PopupWindow built from a data-binding layout, shown under an anchor view or over the
// middle of the activity, optionally dimming the window behind it.
package popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

class DialogHolder<B : ViewDataBinding>(var context: Context? = null) {
    var outsideTouchable: Boolean = true
    var backgroundDimEnable: Boolean = false
    var backgroundDimAmount: Float = 0.5f
    var gravity: Int = Gravity.CENTER
    var fragment: Fragment? = null

    /** The popup's data-binding layout; 0 shows an empty popup. */
    var dialogLayout: Int = 0

    /** The popup's width in pixels; 0 wraps its content. */
    var dialogWidth: Int = 0

    /** The popup's animation style; 0 keeps the default. */
    var dialogStyle: Int = 0

    /** Called with the inflated binding before the popup shows. */
    var initView: ((B, DialogHolder<B>) -> Unit)? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null

    private var popupWindow: PopupWindow? = null

    fun showAsDropDown(anchor: View) {
        build().showAsDropDown(anchor, 0, 0, gravity)
        dimBehind()
    }

    /** Shows the popup over the middle of the activity. */
    fun show() {
        val window = build()
        window.showAtLocation(hostView(), Gravity.CENTER, 0, 0)
        dimBehind()
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    private fun hostContext(): Context = context ?: fragment!!.requireContext()

    private fun hostView(): View =
        (fragment?.requireActivity() ?: hostContext() as Activity).window.decorView

    private fun build(): PopupWindow {
        val hostContext = hostContext()
        val content: View = if (dialogLayout != 0) {
            val binding = DataBindingUtil.inflate<B>(
                LayoutInflater.from(hostContext), dialogLayout, null, false
            )
            initView?.invoke(binding, this)
            binding.root
        } else {
            FrameLayout(hostContext)
        }
        val width = if (dialogWidth > 0) dialogWidth else ViewGroup.LayoutParams.WRAP_CONTENT
        val window = PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.isOutsideTouchable = outsideTouchable
        window.isFocusable = outsideTouchable
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (dialogStyle != 0) window.animationStyle = dialogStyle
        window.setOnDismissListener(onDismissListener)
        popupWindow = window
        return window
    }

    // The popup's own window gets FLAG_DIM_BEHIND once it is attached.
    private fun dimBehind() {
        if (!backgroundDimEnable) return
        val root = popupWindow?.contentView?.rootView ?: return
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = backgroundDimAmount
        val windowManager = hostContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.updateViewLayout(root, params)
    }
}
