/*
 * Binds a mail box fragment layout to a MailBoxFragment page and a MailBoxViewModel, wiring click
 * handlers and a RecyclerView's visibility. Setters and the observed isListEmpty LiveData each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock, and reapplies only the parts whose inputs changed. Four text views share one
 * ClickCallback listener, and the numeric id of each callback selects which onClickLogin argument
 * the page receives. The two page-dependent click actions are cached Function0 wrappers that are
 * reused across rebinds.
 */
package com.bravilin.evnovel.databinding

import callback.ClickCallback
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ActivityRouter
import com.bravilin.evnovel.BR
import com.bravilin.evnovel.R
import com.bravilin.evnovel.module.mailbox.MailBoxFragment
import com.bravilin.evnovel.module.mailbox.MailBoxViewModel
import com.bravilin.evnovel.module.mailbox.add.AddMailFragment
import binding.ViewBindingAdapter2
import click.ViewClickBindingAdapter

/**
 * The superclass receives 1 as the count of observed local fields (only isListEmpty, id 0) and
 * bindings[1] as its recyclerView.
 */
class FragmentMailBoxBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any>) :
    FragmentMailBoxBinding(component, view, 1, bindings[1] as RecyclerView),
    ClickCallback.Listener {
    /**
     * Bit 0x1 is the isListEmpty LiveData, 0x2 the page, 0x4 the view model and 0x8 a full
     * invalidate. It starts at -1, so every bit is set until the first executeBindings clears it.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView2: FrameLayout
    private val mboundView3: TextView
    private val mCallback4: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback6: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private val mboundView4: TextView
    private val mboundView5: TextView
    private var mPageOnClickAddKotlinJvmFunctionsFunction0: Function0Impl? = null
    private val mboundView6: TextView
    private var mPageOnClickHomeKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private val mboundView7: TextView

    /**
     * Wraps the page as a no-argument action that passes AddMailFragment's class to
     * ActivityRouter's startActivity, built from the page.
     */
    class Function0Impl : Function0<Unit> {
        private var value: MailBoxFragment? = null
        /**
         * Returns null for a null page, so the adapter receives no handler instead of a wrapper
         * whose invoke would throw on value!!.
         */
        fun setValue(value: MailBoxFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            ActivityRouter(value!!).startActivity(AddMailFragment::class.java)
        }

    }

    class Function0Impl1 : Function0<Unit> {
        private var value: MailBoxFragment? = null
        fun setValue(value: MailBoxFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Switches the activity's TabHost with id tabhost to its first tab; needs the fragment to
         * still be attached, or requireActivity throws.
         */
        override fun invoke() {
            value!!.requireActivity().findViewById<TabHost>(R.id.tabhost)
                .setCurrentTab(0)
        }

    }

    /**
     * mapBindings collects 8 views into the array by index; the init block casts indexes 0 and 2
     * to 7, and index 1 goes to the superclass as the RecyclerView.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView2 = bindings[2] as FrameLayout
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        recyclerView.tag = null
        setRootTag(view)
        // listeners
        mCallback4 = ClickCallback(this, 1)
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is
        // mCallback4 on mboundView4, 2 is mCallback5 on mboundView5, 3 is mCallback6 on
        // mboundView6, and 4 is mCallback7 on mboundView7.
        mCallback6 = ClickCallback(this, 3)
        mCallback7 = ClickCallback(this, 4)
        mCallback5 = ClickCallback(this, 2)
        // Sets bit 0x8, so the first pass binds the constant click callbacks as well as everything
        // that depends on the page and the view model.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 21 and 28 are the BR ids for page and viewModel, matching those passed to
        // notifyPropertyChanged; any other id returns false and leaves the flags unchanged.
        if (21 == variableId) {
            setPage(variable as MailBoxFragment?)
        } else if (28 == variableId) {
            setViewModel(variable as MailBoxViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: MailBoxFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: MailBoxViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            // Local field 0 is the slot that executeBindings registers isListEmpty into, so this
            // is the only id handled here.
            return onChangeViewModelIsListEmpty(`object` as MutableLiveData<Boolean?>, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsListEmpty(
        ViewModelIsListEmpty: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change marks the binding dirty; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing the flags inside the lock keeps changes that arrive while
            // binding is in progress for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var PageOnClickAddKotlinJvmFunctionsFunction0: Function0Impl? = null
        var hasView: Boolean = false
        val Page: MailBoxFragment? = mPage
        var PageOnClickHomeKotlinJvmFunctionsFunction0: Function0Impl1? = null
        val viewModelIsListEmpty: LiveData<Boolean>?
        val viewModel: MailBoxViewModel? = mViewModel

        // 0xa is page (0x2) or full invalidate (0x8), the only inputs to the two page click
        // actions.
        if ((dirtyFlags and 0xaL) != 0L) {
            if (Page != null) {
                // read Page::onClickAdd
                PageOnClickAddKotlinJvmFunctionsFunction0 =
                    (mPageOnClickAddKotlinJvmFunctionsFunction0 ?: Function0Impl().also {
                        mPageOnClickAddKotlinJvmFunctionsFunction0 = it
                    }).setValue(Page)
                // read Page::onClickHome
                PageOnClickHomeKotlinJvmFunctionsFunction0 =
                    (mPageOnClickHomeKotlinJvmFunctionsFunction0 ?: Function0Impl1().also {
                        mPageOnClickHomeKotlinJvmFunctionsFunction0 = it
                    }).setValue(Page)
            }
        }
        // 0xd covers the LiveData (0x1), the view model (0x4) and a full invalidate (0x8), which
        // are all the inputs to hasView.
        if ((dirtyFlags and 0xdL) != 0L) {


            if (viewModel != null) {
                // read viewModel.isListEmpty
                viewModelIsListEmpty = viewModel.isListEmpty
            } else {
                viewModelIsListEmpty = null
            }
            // This re-points observation to the current view model's LiveData, or drops it when
            // the view model is null, so a later value change reaches onFieldChange.
            updateLiveDataRegistration(0, viewModelIsListEmpty)


            // read viewModel.isListEmpty.getValue()
            hasView = !safeUnbox(viewModelIsListEmpty?.value)
            if ((dirtyFlags and 0xdL) != 0L) {
                if (hasView) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
        }

        if ((dirtyFlags and 0xaL) != 0L) {

            // Page is null here only if it was cleared, and then both actions stay null, which
            // unsets the handlers.
            ViewBindingAdapter2.setOnClick(mboundView2, PageOnClickAddKotlinJvmFunctionsFunction0)
            ViewBindingAdapter2.setOnClick(mboundView3, PageOnClickHomeKotlinJvmFunctionsFunction0)
        }
        // The four callbacks are built once in init and never change, so they are bound only on a
        // full invalidate.
        if ((dirtyFlags and 0x8L) != 0L) {

            ViewClickBindingAdapter.bindClick(mboundView4, mCallback4)
            ViewClickBindingAdapter.bindClick(mboundView5, mCallback5)
            ViewClickBindingAdapter.bindClick(mboundView6, mCallback6)
            ViewClickBindingAdapter.bindClick(mboundView7, mCallback7)
        }
        if ((dirtyFlags and 0xdL) != 0L) {

            ViewBindingAdapter2.setVisible(recyclerView, hasView, null, null)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val Page = mPage
        // Page != null
        val PageJavaLangObjectNull = Page != null

        // The page is read once into a local, and each branch runs only when the page is non-null,
        // so a click after the page is cleared does nothing. sourceId 1 to 4 maps to onClickLogin
        // arguments 2 to 5.
        when (sourceId) {
            1 -> {
                if (PageJavaLangObjectNull) {
                    // callback: MailBoxFragment::onClickLogin
                    Page!!.onClickLogin(2)
                }
            }
            2 -> {
                if (PageJavaLangObjectNull) {
                    // callback: MailBoxFragment::onClickLogin
                    Page!!.onClickLogin(3)
                }
            }
            3 -> {
                if (PageJavaLangObjectNull) {
                    // callback: MailBoxFragment::onClickLogin
                    Page!!.onClickLogin(4)
                }
            }
            4 -> {
                if (PageJavaLangObjectNull) {
                    // callback: MailBoxFragment::onClickLogin
                    Page!!.onClickLogin(5)
                }
            }
        }
    }

    companion object {
        /**
         * The layout has no included layouts and no views addressed by id, so mapBindings finds
         * views only through their binding tags.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = null
        }
    }

}
