/*
 * Pushes a MailAccount's email into the item_image views: the close button's visibility follows
 * the email, and the logo loads an avatar for that address. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * under the lock and updates the views. No observable fields are registered, so only a new view
 * model or a full invalidation refreshes the row.
 */
package com.bravilin.evnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.data.adapter.BindingAdapters;

import binding.ViewBindingAdapter2;

public class ItemImageBindingImpl extends ItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by binding index: 0 for the root layout, 1 for the logo
        // and 2 for the close button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            );
        this.btnClose.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; executeBindings tests the mask 0x3, so either this bit or
            // the view-model bit 0x1 reruns both adapters.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matched is the one setViewModel passes to notifyPropertyChanged; any other id is
        // ignored and reported by returning false.
        if (28 == variableId) {
            setViewModel((com.bravilin.evnovel.data.bean.MailAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.data.bean.MailAccount ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel on another thread during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.evnovel.data.bean.MailAccount viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        boolean viewModelEmailNullOrNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
        // With a null account the email stays null, so the logo adapter receives null and the
        // close button's flag comes out true.
        if (viewModel != null) {
            // read viewModel.email
            viewModelEmail = viewModel.getEmail();
        }


            // true when the email is null or not empty
            viewModelEmailNullOrNotEmpty = (viewModelEmail != null) == ((viewModelEmail != null ? viewModelEmail.length() : 0) > 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter2.setVisible(this.btnClose, viewModelEmailNullOrNotEmpty, null, null);
            BindingAdapters.loadEmailAvatarFromAddress(this.ivLogo, viewModelEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
