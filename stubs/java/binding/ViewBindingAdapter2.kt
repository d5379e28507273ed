// Stand-in for the maker's view binding adapters (binding.ViewBindingAdapter2): the click,
// visibility, corner, text-colour and image setters the generated bindings call.
package binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

object ViewBindingAdapter2 {

    /**
     * A null action removes the click handler.
     */
    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action() })
    }

    /**
     * Shows the view or makes it gone. An animator runs only when the visibility actually
     * changes; the hide animator runs before the view is made gone.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean, showAnimator: Animator?, hideAnimator: Animator?) {
        val wasVisible = view.visibility == View.VISIBLE
        if (visible) {
            view.visibility = View.VISIBLE
            if (!wasVisible && showAnimator != null) {
                showAnimator.setTarget(view)
                showAnimator.start()
            }
        } else if (wasVisible && hideAnimator != null) {
            hideAnimator.setTarget(view)
            hideAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    view.visibility = View.GONE
                }
            })
            hideAnimator.start()
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Clips the view to a rounded rectangle; the radius is in dp.
     */
    @JvmStatic
    fun setCornerRadius(view: View, radiusDp: Float) {
        val radius = radiusDp * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }

    /**
     * The colour is a hex string such as "#FFCC00".
     */
    @JvmStatic
    fun setTextColorHex(view: TextView, color: String) {
        view.setTextColor(Color.parseColor(color))
    }

    /**
     * Loads the URL with Glide; the placeholder shows while loading and for a null URL, the error
     * drawable when loading fails.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }
}
