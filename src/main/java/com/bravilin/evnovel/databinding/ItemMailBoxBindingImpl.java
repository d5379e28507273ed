/*
 * Binds one mail-account row: the setters store a value, set a dirty bit and ask for a rebind, and
 * executeBindings later reads and clears those bits to update only the views whose inputs changed.
 * The account's isSelected ObservableBoolean is registered as local field 0, so its changes come
 * back through onFieldChange and set bit 0x1 without a new account being set. The email feeds the
 * avatar letter, the avatar image and a text view, the selection shows or hides a fourth view, and
 * the click listener goes on ivClear.
 */
package com.bravilin.evnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.ViewBindingAdapter2;

public class ItemMailBoxBindingImpl extends ItemMailBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMailBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 6 views into array slots 0 to 5, and the private
        // constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMailBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable registered at slot 0 in
        // executeBindings; bindings[5] becomes the inherited ivClear.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because every branch mask in executeBindings (0xd,
                // 0xa, 0xc, 0x8) contains that bit.
                mDirtyFlags = 0x8L;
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
        // Variable ids 20 and 28 route to the two typed setters; any other id returns false, so
        // the caller learns this layout has no such variable.
        if (20 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.bravilin.evnovel.data.bean.MailAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xa, so a new listener just rebinds ivClear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravilin.evnovel.data.bean.MailAccount ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xc, so a new account re-reads both its selection and
            // its email.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isSelected observable registered by updateRegistration(0,
                // ...) in executeBindings.
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // ObservableBoolean.set notifies with field id 0; returning true tells the base class this
        // binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        boolean viewModelIsSelectedGet = false;
        com.bravilin.evnovel.data.bean.MailAccount viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // This runs even when the account or its observable is null, so a previous
                // account's observable stops being watched.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivClear.setOnClickListener(onItemClickListener);
        }
        // If only isSelected flips, dirtyFlags is 0x1: 0x1 & 0xc is 0, so the three email views
        // are skipped, while 0x1 & 0xd is nonzero, so only the visibility below is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.bravilin.evnovel.data.adapter.BindingAdapters.setAvatarLetterFromEmail(this.mboundView1, viewModelEmail);
            com.bravilin.evnovel.data.adapter.BindingAdapters.loadEmailAvatarFromAddress(this.mboundView2, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmail);
        }
        // The avatar corner radius is constant, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                ViewBindingAdapter2.setCornerRadius(this.mboundView2, 20f);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // With a null account, viewModelIsSelectedGet stays false and that value is what
                // reaches setVisible.
                ViewBindingAdapter2.setVisible(this.mboundView4, viewModelIsSelectedGet, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
