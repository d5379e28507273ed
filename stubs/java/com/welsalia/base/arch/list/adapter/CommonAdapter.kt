// Stand-in for the maker's base library list adapter (com.welsalia.base.arch.list.adapter): a
// ListAdapter of data-binding rows. Each row is inflated from getLayoutId(), gets its item as the
// brId variable, and, when a listener is given, reports clicks on the row and on the child views
// bound to the listenerBrId variable.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welsalia.base.BR
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener

abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    private val onItemClickListener: OnItemClickListener<T>? = null,
    private val brId: Int = BR.viewModel,
    private val listenerBrId: Int = BR.onItemClickListener,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(brId, item)
        val listener = onItemClickListener
        if (listener != null) {
            val itemView = binding.root
            binding.setVariable(listenerBrId, View.OnClickListener { view ->
                listener.onItemViewClick(itemView, view, item)
            })
            itemView.setOnClickListener { listener.onItemViewClick(itemView, itemView, item) }
        }
        binding.executePendingBindings()
    }
}
