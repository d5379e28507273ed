// Stand-in for the maker's dialog library (com.rainy.dialog.CommonBindDialog): a DialogFragment
// showing a data-binding layout, configured by the builder's block and set up by its action. Like
// any DialogFragment it may be shown and dismissed from a background thread.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {

    var layoutId: Int = 0

    /** Sets up the inflated binding; the dialog is the shown one. */
    var action: ((B, Dialog) -> Unit)? = null

    private var dimAmount = 0.5f
    private var widthRatio = 0f
    private var gravity = Gravity.CENTER
    private var cancelableOnBack = true
    private var cancelableOnTouchOutside = true

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    /** The dialog's width as a share of the screen width; 0 wraps the content. */
    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCancelableOnBack(cancelable: Boolean) {
        cancelableOnBack = cancelable
    }

    fun setCancelableOnTouchOutside(cancelable: Boolean) {
        cancelableOnTouchOutside = cancelable
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager)
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        dialog.setCancelable(cancelableOnBack)
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside)
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(dimAmount)
        window.setGravity(gravity)
        val width = if (widthRatio > 0f) {
            (resources.displayMetrics.widthPixels * widthRatio).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
