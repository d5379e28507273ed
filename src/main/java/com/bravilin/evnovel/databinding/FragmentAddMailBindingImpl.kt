/*
 * Binds the add-mailbox form. It observes two LiveData flags on AddMailViewModel to enable the
 * submit text and to pick the agreement icon, and it routes two clicks through ClickCallback back
 * into this object. Setters and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * mask matches. The page and view model are read only when a click arrives, and LiveData
 * observation needs a lifecycle owner set on the binding.
 */
package com.bravilin.evnovel.databinding

import callback.ClickCallback
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bravilin.evnovel.BR
import com.bravilin.evnovel.R
import com.bravilin.evnovel.module.mailbox.add.AddMailFragment
import com.bravilin.evnovel.module.mailbox.add.AddMailViewModel
import com.bravilin.evnovel.module.mailbox.add.CheckMailExistsTask
import com.bravilin.evnovel.module.mailbox.add.onLoginCheckError
import com.bravilin.evnovel.module.mailbox.add.submitAccountAction
import kotlin.jvm.internal.Ref

/**
 * The submit button is enabled while the address and code are accepted (viewModel.submitEnabled)
 * and the agreement is checked (viewModel.isAgreeChecked); a tap checks the address against the
 * stored accounts and, when it is new, verifies and saves it. The agreement box shows and flips
 * isAgreeChecked.
 */
class FragmentAddMailBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FragmentAddMailBinding(
        component, view, 2,
        bindings[3] as AppCompatEditText,
        bindings[4] as AppCompatEditText,
        bindings[2] as ImageView,
        bindings[5] as ImageView,
        bindings[6] as TextView,
        bindings[7] as TextView
    ),
    ClickCallback.Listener {
    /**
     * Bits are 0x1 submitEnabled, 0x2 isAgreeChecked, 0x4 page, 0x8 viewModel and 0x10 full
     * rebind; the field starts with every bit set until invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    /**
     * Created with source ids 1 and 2, which are the ids that _internalCallbackOnClick switches
     * on.
     */
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    init {
        // Slots 0 and 1 have no entry in sViewsWithIds and are taken by index; slot 1 is the
        // submit text whose enabled state and click are bound.
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        ivCheckbox.tag = null
        setRootTag(view)
        // listeners
        mCallback1 = ClickCallback(this, 1)
        mCallback2 = ClickCallback(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AddMailFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AddMailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: AddMailFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        // No binding expression reads page, and 0x4 lies in no mask, so this rebind changes no
        // view; the page is read when a click arrives.
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: AddMailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSubmitEnabled(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelIsAgreeChecked(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSubmitEnabled(ViewModelSubmitEnabled: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // LiveData changes arrive as BR._all; returning true tells the runtime that the binding is
        // now dirty and needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsAgreeChecked(ViewModelIsAgreeChecked: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives during this pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: AddMailViewModel? = mViewModel
        var viewModelSubmitEnabledGetValue = false
        var viewModelIsAgreeCheckedGetValue = false
        var submitAllowed = false
        var viewModelIsAgreeCheckedDrawable: Drawable? = null

        // 0x1b: either observed field, a new view model or a full rebind.
        if (dirtyFlags and 0x1bL != 0L) {
            // read viewModel.submitEnabled
            val viewModelSubmitEnabled = viewModel?.submitEnabled
            // Moves the slot-0 observer to the current LiveData, or drops it when the view model
            // is null, so a replaced view model's changes stop arriving.
            updateLiveDataRegistration(0, viewModelSubmitEnabled)
            // read viewModel.isAgreeChecked
            val viewModelIsAgreeChecked = viewModel?.isAgreeChecked
            updateLiveDataRegistration(1, viewModelIsAgreeChecked)

            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData leaves the button disabled and the box unchecked.
            viewModelSubmitEnabledGetValue = safeUnbox(viewModelSubmitEnabled?.value)
            viewModelIsAgreeCheckedGetValue = safeUnbox(viewModelIsAgreeChecked?.value)
            // read viewModel.submitEnabled.getValue() && viewModel.isAgreeChecked.getValue()
            submitAllowed = viewModelSubmitEnabledGetValue && viewModelIsAgreeCheckedGetValue
            // pick the icon for viewModel.isAgreeChecked.getValue()
            viewModelIsAgreeCheckedDrawable = AppCompatResources.getDrawable(
                ivCheckbox.context,
                if (viewModelIsAgreeCheckedGetValue) R.drawable.ic_item_checked else R.drawable.ic_item_unchecked
            )
        }
        // Example: a change only to submitEnabled gives 0x1, which passes this mask, so the button
        // updates; setPage alone gives 0x4, which passes none, so nothing is redrawn.
        if (dirtyFlags and 0x1bL != 0L) {
            mboundView1.isEnabled = submitAllowed
            // Both flags true gives full opacity; otherwise the button is at half opacity, for
            // example an accepted address with the agreement unchecked gives 0.5.
            mboundView1.alpha = if (submitAllowed) 1.0f else 0.5f
        }
        // 0x1a leaves out 0x1, because the icon depends only on isAgreeChecked, so a submitEnabled
        // change keeps the current drawable.
        if (dirtyFlags and 0x1aL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivCheckbox, viewModelIsAgreeCheckedDrawable)
        }
        // Listeners are set only when 0x10 is present, that is after invalidateAll.
        if (dirtyFlags and 0x10L != 0L) {
            mboundView1.setOnClickListener(mCallback1)
            ivCheckbox.setOnClickListener(mCallback2)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val Page = mPage
        val viewModel = mViewModel

        when (sourceId) {
            1 -> {
                if (Page != null && viewModel != null) {
                    // 添加: a stored account with this address stops here; a new one is verified
                    // over IMAP and saved
                    val isHasExist = Ref.BooleanRef()
                    // isHasExist is a mutable box passed to CheckMailExistsTask; whatever it holds
                    // when onSuccess runs is handed to submitAccountAction.
                    viewModel.launch {
                        CheckMailExistsTask(Page, isHasExist)
                    }.onSuccess {
                        Page.submitAccountAction(isHasExist.element)
                    }.onError {
                        Page.onLoginCheckError(it)
                    }
                }
            }
            2 -> {
                val viewModelIsAgreeChecked = viewModel?.isAgreeChecked
                if (viewModelIsAgreeChecked != null) {
                    // A null value counts as false, so the first tap sets true; the write reaches
                    // onFieldChange through the slot-1 observer and sets 0x2, which redraws the
                    // icon and the button.
                    viewModelIsAgreeChecked.value = !safeUnbox(viewModelIsAgreeChecked.value)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots 3 to 7; mapBindings reads this map while it builds the eight-slot
         * array in the secondary constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.etAccount, 3)
            sViewsWithIds.put(R.id.etPassword, 4)
            sViewsWithIds.put(R.id.ivHide, 5)
            sViewsWithIds.put(R.id.tvHowToGet, 6)
            sViewsWithIds.put(R.id.tvUser, 7)
        }
    }

}
