/*
 * Binds the mail-change row: a new account sets dirty bit 0x4 and requests a rebind, and the
 * account's isSelected observable, registered as local field 0, sets bit 0x1 when it changes.
 * executeBindings reads and clears the bits, writes the email into the text view, and picks that
 * view's text color from the selection state. A change to the selection alone skips the text
 * update and only recolors.
 */
package com.bravilin.evnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.ViewBindingAdapter2;

public class ItemMailChangeBindingImpl extends ItemMailChangeBinding {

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

    public ItemMailChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, the root FrameLayout at index 0 and the TextView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMailChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is enough because both branch masks used in executeBindings, 0xd and 0xc,
                // contain it.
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
        // Unlike setViewModel, this setter stores the field only and sets no dirty bit.
        this.mOnItemClickListener = OnItemClickListener;
    }
    public void setViewModel(@Nullable com.bravilin.evnovel.data.bean.MailAccount ViewModel) {
        // Bit 0x4 is inside both 0xd and 0xc, so a new account refreshes the color and the text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // A field id of 0 is what ObservableBoolean.set notifies with; other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during this pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String selectedTextColor = null;
        com.bravilin.evnovel.data.bean.MailAccount viewModel = mViewModel;
        boolean viewModelIsSelectedGet = false;
        java.lang.String viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // This runs with a null observable too, so the previous account's observable stops
                // being watched.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The email is read only when the account changed or everything was invalidated, not
            // on a selection toggle alone.
            if((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }

                // selected items get the highlight color, others white
                selectedTextColor = ((viewModelIsSelectedGet) ? "#FFCC00" : "#FFFFFF");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmail);
        }
        // selectedTextColor is set only inside the 0xd branch above, and this branch uses the same
        // mask, so a null color never reaches it here; for example, a selected account gives
        // "#FFCC00".
        if ((dirtyFlags & 0xdL) != 0) {

                ViewBindingAdapter2.setTextColorHex(this.mboundView1, selectedTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): "#FFFFFF"
        flag 5 (0x20L): "#FFCC00"
    flag mapping end*/
}
