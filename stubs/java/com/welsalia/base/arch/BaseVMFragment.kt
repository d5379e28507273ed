// Stand-in for the maker's base library page fragment (com.welsalia.base.arch.BaseVMFragment): it
// inflates the page's binding (mViewBinding), optionally puts a QMUI top bar above it, shows the
// view model's loading state as a dialog, and then calls initView.
package com.welsalia.base.arch

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.coroutine.CoroutineTask
import com.welsalia.base.util.ViewBindingInflater
import kotlinx.coroutines.CoroutineScope

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    /** The default top bar; null unless useDefaultTopBar() is true. */
    var topBar: QMUITopBar? = null
        private set

    @Suppress("DEPRECATION")
    private var loadingDialog: ProgressDialog? = null

    /** Whether the page gets a top bar above its own layout. */
    open fun useDefaultTopBar(): Boolean = false

    /** Called once the view exists and mViewBinding is set. */
    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    /** Asked by the host activity on Back; true when the page consumed it. */
    open fun onBackPressed(): Boolean = false

    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineTask<T> = viewModel.launch(block)

    protected open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ViewBindingInflater.inflate(this, inflater, container)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mViewBinding = inflateBinding(inflater, container)
        if (!useDefaultTopBar()) {
            return mViewBinding.root
        }
        val bar = QMUITopBar(requireContext())
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(mViewBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        viewModel.loadingShown.observe(viewLifecycleOwner) { shown ->
            if (shown) openLoadingDialog() else closeLoadingDialog()
        }
        viewModel.loadingTip.observe(viewLifecycleOwner) { tip ->
            loadingDialog?.setMessage(tip)
        }
        initView(view, savedInstanceState)
    }

    override fun onDestroyView() {
        closeLoadingDialog()
        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    private fun openLoadingDialog() {
        val dialog = loadingDialog ?: ProgressDialog(requireContext()).also {
            it.setCancelable(false)
            loadingDialog = it
        }
        dialog.setMessage(viewModel.loadingTip.value)
        dialog.show()
    }

    private fun closeLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
