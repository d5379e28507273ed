// Stand-in for the maker's base library page adapter factory (com.welsalia.base.arch.list
// .createPageAdapter): the adapter of a list page, whose row clicks and long clicks go to the
// page's onItemClick and onItemLongClick.
package com.welsalia.base.arch.list

import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.base.AhzyListFragment
import listener.OnItemClickListener

fun <T> AhzyListFragment<*, *, T>.createPageAdapter(layoutId: Int): CommonAdapter<T> {
    val page = this
    val clickListener = object : OnItemClickListener<T> {
        override fun onItemViewClick(itemView: View, view: View, item: T) {
            page.onItemClick(itemView, view, item)
        }
    }
    return object : CommonAdapter<T>(onItemClickListener = clickListener) {
        override fun getLayoutId(): Int = layoutId

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.binding.root.setOnLongClickListener { itemView ->
                page.onItemLongClick(itemView, itemView, item)
            }
        }
    }
}
