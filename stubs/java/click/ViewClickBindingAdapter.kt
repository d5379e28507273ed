// Stand-in for the maker's click binding adapter (click.ViewClickBindingAdapter): sets a view's
// click listener.
package click

import android.view.View

object ViewClickBindingAdapter {

    /**
     * A null listener removes the click handler.
     */
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
