/*
 * Binds a list screen layout: the constructor casts the inflated views into fields, and the
 * toolbar title text then follows the view model. Setters record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the views those bits cover. The page variable is stored, but no view
 * here depends on it.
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
 * Binds the toolbar title to viewModel.folderTitle, which is fixed when the view model is made.
 */
public class FragmentOthersListBindingImpl extends FragmentOthersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the array that mapBindings fills; slots 0 and 1 hold the
        // root and the title TextView, so the named views start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.appPageStateContainer, 3);
        sViewsWithIds.put(R.id.refreshLayoutView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentOthersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per tracked view, which gives the indices
        // 0 to 5 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOthersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed-field slots, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass writes the title even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and every view block in executeBindings tests
                // it; assignment replaces whatever bits were already set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than page or viewModel gives false, telling the caller this layout has no
        // such variable.
        if (BR.page == variableId) {
            setPage((com.evnovel.module.mailbox.others.OthersListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evnovel.module.mailbox.others.OthersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.evnovel.module.mailbox.others.OthersListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Marks page dirty, but executeBindings masks with 0x6, so setting only the page
            // touches no view: 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnovel.module.mailbox.others.OthersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setter running meanwhile
            // adds its bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        com.evnovel.module.mailbox.others.OthersListViewModel viewModel = mViewModel;
        java.lang.String viewModelFolderTitle = null;

        // 0x6 covers viewModel (0x2) and full-invalidate (0x4); after setViewModel the flags are
        // 0x2, 0x2 & 0x6 = 2, so the title is read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the title stays null, and the TextView is still written, with
                // null text.
                if (viewModel != null) {
                    // read viewModel.folderTitle
                    viewModelFolderTitle = viewModel.getFolderTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFolderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
