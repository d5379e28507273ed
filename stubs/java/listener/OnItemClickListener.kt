// Stand-in for the maker's list item click listener (listener.OnItemClickListener):
// told of a click on a row (view == itemView) or on a row's child view bound to the row's
// onItemClickListener variable.
package listener

import android.view.View

interface OnItemClickListener<in T> {
    fun onItemViewClick(itemView: View, view: View, item: T)
}
