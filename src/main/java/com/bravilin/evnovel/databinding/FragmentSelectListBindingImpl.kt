/*
 * Binds the item-selection screen of a message list: a select-all toggle with a checked or
 * unchecked icon, a selected-count label, a row shown only when the view model reports isTypeFour,
 * and click handlers for back, select all, delete, restore and permanent delete. Setters and
 * LiveData callbacks only OR bits into a dirty mask and request a rebind. executeBindings later
 * takes and clears that mask and updates only the views whose bits are set. The page must be set
 * for any click to be wired, and the view model supplies the selectAll and selectedCount LiveData
 * observed under local field ids 0 and 1.
 */
package com.bravilin.evnovel.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.ViewBindingAdapter2
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.adapter.showConfirmDialog
import com.bravilin.evnovel.data.adapter.showThreeOptionDialog
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.module.home_page.select.DeleteActionLauncher
import com.bravilin.evnovel.module.home_page.select.PermanentDeleteLauncher
import com.bravilin.evnovel.module.home_page.select.EmptyAction
import com.bravilin.evnovel.module.home_page.select.NoOpAction
import com.bravilin.evnovel.module.home_page.select.RestoreToInboxClick
import com.bravilin.evnovel.module.home_page.select.SelectListFragment
import com.bravilin.evnovel.module.home_page.select.SelectListViewModel
import com.bravilin.evnovel.module.home_page.select.RestoreToSentClick
import com.bravilin.evnovel.module.home_page.select.RestoreToDraftsClick

/**
 * Pairs with the FragmentSelectListBinding base, which holds mPage, mViewModel and the id-mapped
 * views passed up by the private constructor.
 */
class FragmentSelectListBindingImpl : FragmentSelectListBinding {
    // Dirty bits: 0x1 select-all live data, 0x2 selected-count live data, 0x4 page, 0x8 view model, 0x10 full rebind
    private var mDirtyFlags: Long = -1
    /**
     * Listener objects are created on the first bind that has a page, then reused, each pointed at
     * the current page through setValue.
     */
    private var mChooseAllClick: Function0Impl2? = null
    private var mBackClick: Function0Impl3? = null
    private var mDeleteForeverClick: Function0Impl? = null
    private var mDeleteClick: Function0Impl1? = null
    private var mRecoveryClick: Function0Impl4? = null
    /**
     * Views without ids, indexed by their slot in the array from mapBindings; slot 2 goes to the
     * base class as tvIsSelNum instead.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: ImageView
    private val mboundView6: TextView
    private val mboundView7: LinearLayout
    private val mboundView8: TextView
    private val mboundView9: TextView

    /**
     * mapBindings walks the already inflated root into an array of 15 slots, of which slots 10 to
     * 14 come from the id table in the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 15, sIncludes, sViewsWithIds
        )
    )

    /**
     * The 2 passed to super is the count of local observable fields, matching ids 0 and 1 handled
     * in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 2, bindings[11] as FrameLayout?,
        bindings[13] as RecyclerView?, bindings[12] as SwipeRefreshLayout?,
        bindings[10] as LinearLayout?, bindings[14] as TextView?,
        bindings[2] as TextView?
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as LinearLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.setTag(null)
        this.tvIsSelNum.setTag(null)
        setRootTag(root)
        // Sets the full-rebind bit so the first executeBindings fills every view; this replaces
        // the initial -1 mask.
        invalidateAll()
    }

    /**
     * Any set bit, including the 0x10 bit from invalidateAll, counts as pending.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Routes LiveData change callbacks by the local field id they were registered under in
     * executeBindings: 0 for selectAll, 1 for selectedCount; any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsChooseAll(
                `object` as MutableLiveData<Boolean?>,
                fieldId
            )

            1 -> return onChangeViewModelChooseNum(
                `object` as MutableLiveData<Int?>,
                fieldId
            )

            else -> return false
        }
    }

    private fun onChangeViewModelIsChooseAll(
        viewModelIsChooseAll: MutableLiveData<Boolean?>,
        fieldId: Int
    ): Boolean {
        // LiveData updates arrive with field id 0; other field ids are not treated as a change of
        // this value.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Same rule as for selectAll, but sets bit 0x2 so only the count label is refreshed.
     */
    private fun onChangeViewModelChooseNum(
        viewModelChooseNum: MutableLiveData<Int?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Marks only the page bit, so the next pass rebuilds click listeners without re-reading view
     * model data.
     */
    override fun setPage(page: SelectListFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        // Notifies under variable id 21, the same id setVariable routes to setPage.
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Bit 0x8 makes the next pass re-read both LiveData values, re-register their observers and
     * re-read isTypeFour.
     */
    override fun setViewModel(viewModel: SelectListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    /**
     * Entry point for setting a variable by id; unknown ids return false so the caller knows the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            21 -> {
                setPage(variable as SelectListFragment?)
                return true
            }
            28 -> {
                setViewModel(variable as SelectListViewModel?)
                return true
            }
            else -> return false
        }
    }

    /**
     * Reads and clears the mask under the lock, then works from the local copy, so a change
     * arriving during binding sets fresh bits for another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var allSelected: Boolean
        var isChooseAll: LiveData<*>? = null
        val page = this.mPage
        var chooseAllDrawable: Drawable? = null
        val viewModel = this.mViewModel
        var selectedCountText: String? = null
        var deleteForeverClick: Function0Impl? = null
        var deleteClick: Function0Impl1? = null
        var chooseAllClick: Function0Impl2? = null
        var backClick: Function0Impl3? = null
        var recoveryClick: Function0Impl4? = null
        var isTypeFour = false
        // Mask 20 is page (0x4) or full rebind (0x10). With a null page all five listeners stay
        // null and setOnClick gets null for all six views.
        if ((dirtyFlags and 20) != 0L && page != null) {

            var pageClickDeleteForever = this.mDeleteForeverClick
            if (pageClickDeleteForever == null) {
                pageClickDeleteForever = Function0Impl()
                this.mDeleteForeverClick = pageClickDeleteForever
            }
            deleteForeverClick = pageClickDeleteForever.setValue(page)

            var pageClickDelete = this.mDeleteClick
            if (pageClickDelete == null) {
                pageClickDelete = Function0Impl1()
                this.mDeleteClick = pageClickDelete
            }
            deleteClick = pageClickDelete.setValue(page)

            var pageClickChooseAll = this.mChooseAllClick
            if (pageClickChooseAll == null) {
                pageClickChooseAll = Function0Impl2()
                this.mChooseAllClick = pageClickChooseAll
            }
            chooseAllClick = pageClickChooseAll.setValue(page)

            var pageClickBack = this.mBackClick
            if (pageClickBack == null) {
                pageClickBack = Function0Impl3()
                this.mBackClick = pageClickBack
            }
            backClick = pageClickBack.setValue(page)

            var pageClickRecovery = this.mRecoveryClick
            if (pageClickRecovery == null) {
                pageClickRecovery = Function0Impl4()
                this.mRecoveryClick = pageClickRecovery
            }
            recoveryClick = pageClickRecovery.setValue(page)
        }
        // Mask 27 covers every view-model-driven bit: select-all, count, view model and full
        // rebind; a page-only change skips this block.
        if ((dirtyFlags and 27) != 0L) {
            if ((dirtyFlags and 25) != 0L) {
                isChooseAll = viewModel?.selectAll
                // Registering under id 0 moves observation to the current LiveData, so a replaced
                // view model's old LiveData no longer drives this binding.
                this.updateLiveDataRegistration(0, isChooseAll)
                // safeUnbox turns null into false; for example a null view model gives a null
                // LiveData, allSelected false and the unchecked icon.
                allSelected = ViewDataBinding.safeUnbox(isChooseAll?.value as Boolean?)
                if ((dirtyFlags and 25) != 0L) {
                    if (allSelected) {
                        dirtyFlags = dirtyFlags or 64
                    } else {
                        dirtyFlags = dirtyFlags or 32
                    }
                }
                // Resolved against mboundView5's context, the image view that later receives the
                // drawable.
                chooseAllDrawable = AppCompatResources.getDrawable(
                    this.mboundView5.context, if (allSelected)
                        R.drawable.ic_item_checked
                    else
                        R.drawable.ic_item_unchecked
                )
            }
            if ((dirtyFlags and 26) != 0L) {
                // Registered under id 1, so later count changes set bit 0x2 and only this label is
                // refreshed.
                val chooseNum: LiveData<*>? = viewModel?.selectedCount
                this.updateLiveDataRegistration(1, chooseNum)
                // For a count of 3 the label becomes "已选 3 项"; the count sits between the two
                // fixed parts.
                selectedCountText = "已选 " + (chooseNum?.value as Int?).toString() + " 项"
            }
            // isTypeFour is read as a plain value, not observed, so it only refreshes when the
            // view model is set again or everything is invalidated.
            if ((dirtyFlags and 24) != 0L && viewModel != null) {
                isTypeFour = viewModel.isTypeFour
            }
        }
        // Back is bound to two views; mboundView4 toggles select all, mboundView6 deletes,
        // mboundView8 restores and mboundView9 deletes permanently.
        if ((dirtyFlags and 20) != 0L) {
            ViewBindingAdapter2.setOnClick(this.mboundView1, backClick)
            ViewBindingAdapter2.setOnClick(this.mboundView3, backClick)
            ViewBindingAdapter2.setOnClick(this.mboundView4, chooseAllClick)
            ViewBindingAdapter2.setOnClick(this.mboundView6, deleteClick)
            ViewBindingAdapter2.setOnClick(this.mboundView8, recoveryClick)
            ViewBindingAdapter2.setOnClick(this.mboundView9, deleteForeverClick)
        }
        // Applied only when mask 25 matched, which is also exactly when the drawable was computed
        // above.
        if ((dirtyFlags and 25) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, chooseAllDrawable)
        }
        // When isTypeFour is false, including for a null view model, the row receives false.
        if ((dirtyFlags and 24) != 0L) {
            ViewBindingAdapter2.setVisible(this.mboundView7, isTypeFour, null, null)
        }
        if ((dirtyFlags and 26) != 0L) {
            TextViewBindingAdapter.setText(this.tvIsSelNum, selectedCountText)
        }
    }

    /**
     * Permanent-delete listener: when the selected count is not 0 it shows a confirmation dialog
     * whose confirm action is a PermanentDeleteLauncher for the page and whose other action is
     * NoOpAction.
     */
    class Function0Impl : Function0<Unit> {
        private var value: SelectListFragment? = null
        override fun invoke() {
            if (value?.viewModel!!.selectedCount.value != 0) {
                showConfirmDialog(
                    value!!.requireActivity(), "是否永久删除选中邮件？", NoOpAction, PermanentDeleteLauncher(value!!), true
                )
            }
        }

        /**
         * Returning null for a null page makes executeBindings pass null to setOnClick rather than
         * a listener with no target; every listener class here follows this pattern.
         */
        fun setValue(value: SelectListFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Delete listener: the same count guard as Function0Impl, confirming with a
     * DeleteActionLauncher and using EmptyAction.instance as the other action.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: SelectListFragment? = null
        override fun invoke() {
            if (value?.viewModel!!.selectedCount.value != 0) {
                showConfirmDialog(
                    value!!.requireActivity(), "是否删除选中邮件？", EmptyAction.instance, DeleteActionLauncher(value!!), true
                )
            }
        }

        fun setValue(value: SelectListFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Select-all listener; unlike the delete and restore listeners it runs without checking the
     * selected count.
     */
    class Function0Impl2 : Function0<Unit> {
        private var value: SelectListFragment? = null
        override fun invoke() {
            // The flag is flipped first because the loop below copies the new value into each
            // item; going from false, every item's mSelect becomes true.
            value?.viewModel!!.selectAll.value = !value?.viewModel!!.selectAll.value!!
            ((this.value!!.mViewBinding).recyclerView.adapter as CommonAdapter<MessageBean>).currentList.forEach {
                it.mSelect.set(value?.viewModel?.selectAll!!.value!!)
            }
            // The whole adapter is refreshed because every row's check state may have changed.
            value!!.mViewBinding.recyclerView.adapter!!.notifyDataSetChanged()
            // Called last so the page sees the updated flag and item states.
            this.value!!.updateSelectAllState()
        }

        fun setValue(value: SelectListFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back listener: forwards straight to the page's onBackClick.
     */
    class Function0Impl3 : Function0<Unit> {
        private var value: SelectListFragment? = null
        override fun invoke() {
            value!!.onBackClick()
        }

        fun setValue(value: SelectListFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Restore listener: when the count is not 0 it offers three restore targets, inbox, sent and
     * drafts, each action built with the page.
     */
    class Function0Impl4 : Function0<Unit> {
        private var value: SelectListFragment? = null
        override fun invoke() {
            if (value?.viewModel!!.selectedCount.value != 0) {
                showThreeOptionDialog(
                    value!!.requireActivity(),
                    RestoreToInboxClick(value!!),
                    RestoreToSentClick(value!!),
                    RestoreToDraftsClick(value!!)
                )
            }
        }

        fun setValue(value: SelectListFragment?): Function0Impl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to their slots in the bindings array; the constructor casts slots 10 to 14
         * into the base class's views.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.select_recycle_bar, 10)
            sViewsWithIds.put(R.id.rlSelectH, 11)
            sViewsWithIds.put(R.id.select_refresh, 12)
            sViewsWithIds.put(R.id.select_rv, 13)
            sViewsWithIds.put(R.id.noDataLay, 14)
        }
    }
}
