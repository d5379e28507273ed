// Stand-in for the maker's common library activity base (com.welsalia.common.module.base
// .AhzyActivity): it inflates the activity's binding (mViewBinding) as its content and then calls
// initView.
package com.welsalia.common.module.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ViewBindingInflater

abstract class AhzyActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    /** Called once the content view is set. */
    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ViewBindingInflater.inflate(this, layoutInflater, null)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(mViewBinding.root)
        initView(mViewBinding.root, savedInstanceState)
    }
}
