/*
 * Base DialogFragment that inflates a data-binding layout, builds a transparent dialog that cannot
 * be cancelled, and reports lifecycle and visibility events to Sensors analytics. onCreateView
 * sets mViewBinding and then calls setupViews, so subclasses read the binding there. onCreateView
 * and onCreateDialog are final, so every subclass gets the same view and window setup.
 */
package com.bravilin.evnovel.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingInflater
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/**
 * Dialog base that is its own CoroutineScope, backed by one MainScope whose coroutines are cancelled on
 * detach.
 */
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB
    val scope = MainScope()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // setupViews runs right after inflation, before the view is returned and before
        // onViewCreated.
        mViewBinding = ViewBindingInflater.inflate(this, inflater, container)
        setupViews()
        return mViewBinding.root
    }

    /**
     * Called once per onCreateView, with mViewBinding already assigned.
     */
    abstract fun setupViews()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the fragment's theme; clearing the background on both the window and its decor view
        // leaves only the layout's own background visible.
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        // Neither a cancel nor an outside touch closes it, and DialogKeyListener swallows the back
        // key, so closing is left to code that calls dismiss.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    /**
     * Read from scope on each access, so coroutines launched on this fragment use MainScope's main
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    final override fun onDetach() {
        super.onDetach()
        // Only the running coroutines are cancelled; the scope stays usable when the dialog is shown
        // again.
        coroutineContext.cancelChildren()
    }

    /**
     * Each tracked override calls super first, then forwards the same event to
     * FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //埋点
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * Unlike the other tracked callbacks, onPause is final, so subclasses cannot hook pause.
     */
    @SensorsDataInstrumented
    final override fun onPause() {
        super.onPause()
        //埋点
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        //埋点
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //埋点
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //埋点
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
