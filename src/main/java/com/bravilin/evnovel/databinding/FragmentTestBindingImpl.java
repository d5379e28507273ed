/*
 * Concrete binding for fragment_test: it keeps the root FrameLayout, a LinearLayout and a
 * TextView, shows the view model's test text in the TextView, and forwards clicks on the
 * LinearLayout to the page. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the flags under the lock and updates only the
 * views whose inputs are dirty. The click listener is attached on a pass where bit 0x4 is set and
 * reads the page at click time.
 */
package com.bravilin.evnovel.databinding;

import callback.ClickCallback;
import click.ViewClickBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTestBindingImpl extends FragmentTestBinding implements ClickCallback.Listener {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask too, so the pass after this both refreshes the text
                // and attaches the click listener.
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
        // 21: page, 28: viewModel
        if (21 == variableId) {
            setPage((com.bravilin.evnovel.module.test_tab.test_list.test.TestFragment) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.bravilin.evnovel.module.test_tab.test_list.test.TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.evnovel.module.test_tab.test_list.test.TestFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Only bit 0x1 is set, and neither the 0x6 nor the 0x4 mask in executeBindings covers
            // it, so a new page changes no view; the click handler simply reads mPage when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.module.test_tab.test_list.test.TestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and then zeroing inside the lock means a setter that runs during the view
            // updates below leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.evnovel.module.test_tab.test_list.test.TestViewModel viewModel = mViewModel;
        com.bravilin.evnovel.data.bean.Test viewModelTest = null;
        java.lang.String viewModelTestText = null;

        // Example: after setViewModel alone the flags are 0x2, so this block and the setText block
        // run, but the click block, which tests 0x4, is skipped. A null view model or a null test
        // leaves viewModelTestText null, and that null is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.test
                    viewModelTest = viewModel.test;
                }


                if (viewModelTest != null) {
                    // read viewModel.test.text
                    viewModelTestText = viewModelTest.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewClickBindingAdapter.bindClick(this.mboundView1, mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTestText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.bravilin.evnovel.module.test_tab.test_list.test.TestFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        // The page is copied into a local first, so a concurrent setPage cannot turn it null
        // between this check and the call; with no page, a click does nothing.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {




            page.onLayoutClick();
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
