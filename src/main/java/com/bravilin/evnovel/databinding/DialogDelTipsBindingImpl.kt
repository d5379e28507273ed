/*
 * Binds a dialog layout by mapping its views into slots, then recolors the confirm button's
 * rounded background whenever the nullable isRed flag changes. setIsRed and invalidateAll mark
 * dirty bits under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits and applies one of two colors. Bit 0x1 means isRed changed, and 0x2 means a full refresh.
 */
package com.bravilin.evnovel.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.evnovel.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class DialogDelTipsBindingImpl : DialogDelTipsBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null


        /**
         * Maps view ids to binding array slots; the super constructor call below reads slots 1, 4,
         * 5, 3 and 2, so these indices must stay in step with those casts.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvTitle, 2)
            sViewsWithIds.put(R.id.tvContent, 3)
            sViewsWithIds.put(R.id.tvCancel, 4)
            sViewsWithIds.put(R.id.tvConfirm, 5)
        }
    }

    private val mboundView0: FrameLayout

    /**
     * All bits are set until invalidateAll replaces them with 0x2 during construction.
     */
    private var mDirtyFlags = -0x1L

    /**
     * Six slots: slot 0 is the root FrameLayout, and slots 2 to 5 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds)) {}

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[1] as QMUIRoundFrameLayout
            , bindings[4] as TextView
            , bindings[5] as TextView
            , bindings[3] as TextView
            , bindings[2] as TextView) {
        this.btnConfirm.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var confirmBackgroundColor = 0
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val isRed = this.mIsRed
        // Example: after construction the flags are 0x2, and setIsRed ORs in 0x1, giving 0x3;
        // either bit passes this mask, and a null isRed unboxes to false.
        if (dirtyFlags and 0x3L != 0L) {
            val isRedJavalangBooleanGetMIsRed = ViewDataBinding.safeUnbox(isRed)
            if (isRedJavalangBooleanGetMIsRed) {
                dirtyFlags = dirtyFlags or 0x8L
            } else {
                dirtyFlags = dirtyFlags or 0x4L
            }
            confirmBackgroundColor = Color.parseColor(if (isRedJavalangBooleanGetMIsRed) "#CA1A19" else "#477BD4")
        }
        // The cast requires the button background to be a QMUIRoundButtonDrawable. Any other
        // background type throws ClassCastException.
        if (dirtyFlags and 0x3L != 0L) {
            // 按钮背景为 QMUI 圆角背景，直接改其颜色
            (this.btnConfirm.background as QMUIRoundButtonDrawable).setColor(ColorStateList.valueOf(confirmBackgroundColor))
        }
    }

    public override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setIsRed(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setIsRed(@Nullable isRed: Boolean?) {
        // Stored before flagging dirty so the rebind triggered below reads the new value.
        this.mIsRed = isRed
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

}
