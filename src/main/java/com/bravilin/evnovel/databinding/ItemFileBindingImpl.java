/*
 * Concrete binding for a file row that shows an Attachment's name, its size text and an action
 * icon. The constructor maps five views, clears their tags and marks everything dirty.
 * setViewModel raises flag 0x1, announces the change and schedules a rebind. executeBindings takes
 * and clears the flags under the instance lock, calls the attachment's getters once, and writes
 * two texts and a drawable. A null attachment leaves both texts null and selects the download
 * icon.
 */
package com.bravilin.evnovel.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.evnovel.BR;
import com.bravilin.evnovel.R;
import com.bravilin.evnovel.data.bean.Attachment;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageFujian needs an id entry, at slot 4. Slots 1 to 3 hold the views that receive
        // bound values and are found without one.
        sViewsWithIds.put(R.id.imageFujian, 4);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is mailName, 2 is the size text, 3 is the icon and 4 is
        // imageFujian.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view's tag is cleared after the view is stored.
        this.mailName.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills all three views, even before any
        // attachment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
                // rewrites the name, size and icon.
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
        // viewModel is the only id accepted; every other id returns false without storing
        // anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.evnovel.data.bean.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.data.bean.Attachment ViewModel) {
        // The field is written before the flag and the rebind request, so the scheduled pass reads
        // the new attachment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the viewModel change before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means that a setViewModel arriving while views
        // are written sets fresh flags and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps all three values from the same attachment,
        // even if it is replaced during the pass.
        Attachment viewModel = mViewModel;
        String viewModelName = null;
        String viewModelSizeEx = null;
        boolean viewModelMIsDownOrDelete = false;
        Drawable mboundView3Drawable = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the block
        // runs. After a pass with no new changes the flags are 0 and no getter is called.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sizeEx
                    viewModelSizeEx = viewModel.getSizeEx();
                    // read viewModel.mIsDownOrDelete
                    viewModelMIsDownOrDelete = viewModel.getMIsDownOrDelete();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelMIsDownOrDelete ? 0x8L : 0x4L;
            }
            // delete icon when the attachment is downloaded, download icon otherwise
            mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelMIsDownOrDelete ? R.drawable.mail_file_delete : R.drawable.ic_file_download);
        }
        // Writes use the same mask as the reads, so views are touched only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mailName, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSizeEx);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
