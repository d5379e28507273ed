/*
 * Concrete binding that locates the root LinearLayout, an IQMUITabSegment and a QMUIViewPager and
 * hands the two widgets to its parent. State lives in one dirty-flag long under the instance lock.
 * Construction and invalidateAll mark it and schedule a rebind, hasPendingBindings reads it, and
 * executeBindings just zeroes it because nothing here computes view values.
 */
package com.bravilin.evnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.BR;
import com.bravilin.evnovel.R;

public class FragmentTestTabBindingImpl extends FragmentTestTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View id to array slot: the root always takes slot 0, tabLayout takes 1 and viewPager
        // takes 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTestTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed because the highest slot used is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTestTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welsalia.base.widget.itab.IQMUITabSegment) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after storing it, then setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is nonzero, so a pending rebind is reported until executeBindings sets the
                // flags back to 0.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the page or viewModel ids. Passing an object of another class
        // makes the cast throw ClassCastException.
        if (BR.page == variableId) {
            setPage((com.bravilin.evnovel.module.test_tab.TestTabFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.evnovel.module.test_tab.TestTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.evnovel.module.test_tab.TestTabFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.module.test_tab.TestTabViewModel ViewModel) {
        // Stores the view model without raising a dirty flag or scheduling a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Takes the same lock as invalidateAll, so a reset cannot interleave with a flag
            // write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
