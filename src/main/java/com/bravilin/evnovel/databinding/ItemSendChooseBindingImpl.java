/*
 * Concrete binding for one selectable mail-account row. The account's email address is shown as
 * text and also drives the avatar letter and picture, while the ivClear icon reflects the
 * account's observable selection flag. The account setter and selection changes raise bits in
 * mDirtyFlags (0x1 selection, 0x4 account, 0x8 full invalidation) and request a rebind.
 * executeBindings takes and clears these bits under the lock and updates only the views they
 * cover. The click listener is only stored.
 */
package com.bravilin.evnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.bravilin.evnovel.R;

import binding.ViewBindingAdapter2;

public class ItemSendChooseBindingImpl extends ItemSendChooseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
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

    public ItemSendChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 to 3 for the mboundView fields and 4 for ivClear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSendChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, 0, which holds the account's isSelected flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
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
        setRootTag(root);
        // The first pass runs with only 0x8 set. The 0xd and 0xc guards in executeBindings both
        // include that bit, so every view and the corner radius are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 sets the click listener and id 28 the account; any other id returns false.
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

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.data.bean.MailAccount ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xc, so a new account refreshes the email views and
            // re-registers the selection observable.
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
        // Only a whole-value change of isSelected (fieldId 0) raises 0x1 and returns true, and
        // that return value triggers the rebind.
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
            mDirtyFlags = 0;
        }
        java.lang.String email = null;
        com.bravilin.evnovel.data.bean.MailAccount ViewModel = mViewModel;
        android.graphics.drawable.Drawable ViewModelIsSelectedGetBooleanFalseContext = null;
        boolean ViewModelIsSelectedGetBooleanFalse = false;
        ObservableBoolean ViewModelIsSelected = null;

        // 0xd covers the selection bit, the account bit and a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                // Worked case: if only the selection flipped, the flags are 0x1 and email stays
                // null here. The email setters below are skipped too because 0xc is clear, so only
                // ivClear changes.
                if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                    // read ViewModel.email
                    email = ViewModel.getEmail();
                }
                if (ViewModel != null) {
                    // read ViewModel.isSelected
                    ViewModelIsSelected = ViewModel.isSelected();
                }
                // Moves listener slot 0 to the current account's isSelected, or drops it when the
                // account or the flag is null.
                updateRegistration(0, ViewModelIsSelected);

                if (ViewModelIsSelected != null) {
                    // read ViewModel.isSelected.get()
                    ViewModelIsSelectedGetBooleanFalse = ViewModelIsSelected.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelIsSelectedGetBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Selected yields ic_item_checked; not selected or unavailable yields
                // ic_item_unchecked.
                ViewModelIsSelectedGetBooleanFalseContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivClear.getContext(), ViewModelIsSelectedGetBooleanFalse ? R.drawable.ic_item_checked : R.drawable.ic_item_unchecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivClear, ViewModelIsSelectedGetBooleanFalseContext);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three email views receive the same string, and with a null account they all
            // receive null.
            com.bravilin.evnovel.data.adapter.BindingAdapters.setAvatarLetterFromEmail(this.mboundView1, email);
            com.bravilin.evnovel.data.adapter.BindingAdapters.loadEmailAvatarFromAddress(this.mboundView2, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, email);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This line runs only when 0x8 is set, that is on the first pass or after
            // invalidateAll, never on an account change alone.
            ViewBindingAdapter2.setCornerRadius(this.mboundView2, 20f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
