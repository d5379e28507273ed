/*
 * Binds one row of a list dialog from a DialogBean: the title text, a check icon and the row's
 * click listener. The bean's selectStatus ObservableBoolean is registered as local field 0, so
 * toggling it marks the binding dirty and only the icon is recomputed. Setters, that observer and
 * invalidateAll set bits in mDirtyFlags under the object lock, and executeBindings takes and
 * clears them before writing the views.
 */
package com.bravilin.evnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.BR;
import com.bravilin.evnovel.R;

/**
 * A row of a list dialog: the bean's title, a check mark that follows its observed selectStatus,
 * and the row click.
 */
public class ItemDialogBindingImpl extends ItemDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every slot of the bindings array is a view that carries an expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root row, the title and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.selectStatus.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, included in all three view masks.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.evnovel.data.bean.DialogBean) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.data.bean.DialogBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new bean rebinds the title and the icon but not the listener: 0x2 & 0xa and 0x2 &
            // 0xb are non-zero, while 0x2 & 0xc is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // A new listener rebinds only the click: 0x4 & 0xc = 4, while 0x4 & 0xb = 0 and 0x4 &
            // 0xa = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectStatus(androidx.databinding.ObservableBoolean ViewModelSelectStatus, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so set(...) on it reaches this
        // branch and marks 0x1.
        if (fieldId == BR._all) {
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
        com.bravilin.evnovel.data.bean.DialogBean viewModel = mViewModel;
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelSelectStatus = null;
        boolean viewModelSelectStatusGet = false;
        android.graphics.drawable.Drawable viewModelSelectStatusDrawable = null;

        // 0xb = selectStatus | viewModel | full-invalidate. Example: selectStatus.set(true) leaves
        // flags 0x1, so the title branch (0xa) is skipped and only the icon is recomputed, as
        // ic_item_checked.
        if ((dirtyFlags & 0xbL) != 0) {


            // The title is not observed, so a title changed inside the same bean shows only after
            // the bean is set again or all is invalidated.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.selectStatus
                    viewModelSelectStatus = viewModel.getSelectStatus();
                }
                // Re-registering on each pass moves the observer to the current bean's
                // selectStatus, or releases it when the bean is null.
                updateRegistration(0, viewModelSelectStatus);


                // A null bean or a null selectStatus counts as unselected and gets
                // ic_item_unchecked.
                if (viewModelSelectStatus != null) {
                    // read viewModel.selectStatus.get()
                    viewModelSelectStatusGet = viewModelSelectStatus.get();
                }


                // pick the icon for viewModel.selectStatus.get()
                viewModelSelectStatusDrawable = ((viewModelSelectStatusGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_item_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_item_unchecked)));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(onItemClickListener);
        }
        // Written only when the bean or everything is invalidated, never on a selectStatus change
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        // Uses the same mask as the icon computation, so the icon is written on every pass that
        // recomputed it.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelSelectStatusDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
