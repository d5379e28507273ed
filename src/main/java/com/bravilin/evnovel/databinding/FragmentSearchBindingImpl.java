/*
 * Binds a search screen layout. The history block's visibility follows the view model's isEmpty
 * LiveData, clickLayout's visibility follows its loading LiveData, and one text row gets a click
 * callback. Setters and LiveData observers each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, rereads and re-registers only the LiveData those
 * bits call for, and updates the matching views. Clicks arrive through ClickCallback at
 * _internalCallbackOnClick, which reads the page only when the click happens.
 */
package com.bravilin.evnovel.databinding;

import callback.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.BR;
import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.home_page.search.ClearHistoryAction;

/**
 * The history block shows while there is history (!viewModel.isEmpty) and its "清空" row clears
 * it; the no-result hint shows while viewModel.loading (no search result) is true.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Named views take slots 4 to 8; slots 0 to 3 are the root, the history block, the clear
        // row and clickLayout, which all carry bound expressions.
        sViewsWithIds.put(R.id.etContent, 4);
        sViewsWithIds.put(R.id.historyRecycleView, 5);
        sViewsWithIds.put(R.id.appPageStateContainer, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, so the slots run from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: viewModel.isEmpty and viewModel.loading.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag by which mapBindings located this view.
        this.clickLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; both visibility blocks and the listener block
                // test it.
                mDirtyFlags = 0x10L;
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
        if (BR.page == variableId) {
            setPage((com.bravilin.evnovel.module.home_page.search.SearchFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.evnovel.module.home_page.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.evnovel.module.home_page.search.SearchFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit 0x4 is in no mask of executeBindings, so a new page rebinds nothing and
            // matters only when a click is handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.module.home_page.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the first argument of updateLiveDataRegistration: 0 is
                // isEmpty and 1 is loading.
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Only a whole-object change marks the isEmpty bit; any other field id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.bravilin.evnovel.module.home_page.search.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x1b joins isEmpty, loading, viewModel and full-invalidate, so flags holding only the
        // page bit (0x4) skip all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = isEmpty | viewModel | full-invalidate. For example, a new isEmpty value sets
            // only 0x1, so this branch and the mboundView1 write run while loading is neither
            // reread nor applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model, viewModelIsEmpty stays null, safeUnbox turns the missing
                    // value into false, and the history block is shown.
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Re-registering on each pass points slot 0's observer at the current
                    // LiveData, or releases it when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelIsEmpty);


                    // read viewModel.isEmpty.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);


                    // read viewModel.isEmpty.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a = loading | viewModel | full-invalidate; an absent or null loading value
            // unboxes to false, which hides clickLayout.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 1 routes later loading changes to onChangeViewModelLoading, which sets
                    // 0x2.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // read viewModel.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);


                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.clickLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Each visibility write runs only when its own inputs changed, so an isEmpty change leaves
        // clickLayout untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full invalidate, since mCallback1 is final and never
        // replaced.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.bravilin.evnovel.module.home_page.search.SearchFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        // A click before setPage, or after the page is set to null, does nothing.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {



            // 清空: clears the stored and the shown history
            new ClearHistoryAction(page).invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
