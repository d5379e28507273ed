package com.bravilin.evnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.BR;
import com.bravilin.evnovel.R;

/**
 * Binds the account address under the title (currentMailAccount) and the unread count
 * (viewModel.unreadCount, observed). The page is kept for the toolbar's click handlers.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvRedAll, 6);
        sViewsWithIds.put(R.id.viewLine2, 7);
        sViewsWithIds.put(R.id.tvNotRedNumDesc, 8);
        sViewsWithIds.put(R.id.viewLine3, 9);
        sViewsWithIds.put(R.id.tvLine, 10);
        sViewsWithIds.put(R.id.appPageStateContainer, 11);
        sViewsWithIds.put(R.id.refreshLayoutView, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.mineAttachLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.unreadCount.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNotRedNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setPage((com.evnovel.module.home_page.HomePageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evnovel.module.home_page.HomePageViewModel) variable);
        }
        else if (BR.currentMailAccount == variableId) {
            setCurrentMailAccount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.evnovel.module.home_page.HomePageFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnovel.module.home_page.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCurrentMailAccount(@Nullable java.lang.String CurrentMailAccount) {
        this.mCurrentMailAccount = CurrentMailAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentMailAccount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadCount, int fieldId) {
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
        java.lang.String currentMailAccount = mCurrentMailAccount;
        com.evnovel.module.home_page.HomePageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUnreadCount = null;
        java.lang.Integer viewModelUnreadCountGetValue = null;
        java.lang.String stringValueOfViewModelUnreadCount = null;

        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.getUnreadCount();
                }
                updateLiveDataRegistration(0, viewModelUnreadCount);


                if (viewModelUnreadCount != null) {
                    // read viewModel.unreadCount.getValue()
                    viewModelUnreadCountGetValue = viewModelUnreadCount.getValue();
                }


                // read String.valueOf(viewModel.unreadCount.getValue())
                stringValueOfViewModelUnreadCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadCountGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentMailAccount);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotRedNum, stringValueOfViewModelUnreadCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): currentMailAccount
        flag 4 (0x10L): null
    flag mapping end*/
}
