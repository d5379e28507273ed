/*
 * Binds the home page layout. It writes the current account address and the unread count, toggles
 * the select bar and its trash part, and wires four click handlers. Variable setters and three
 * observed LiveData fields on HomePageViewModel OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, recomputes only the values whose inputs
 * changed, then applies each value to its view through a mask. Clicks read page and viewModel at
 * tap time, so both must be set before the bar's buttons do anything.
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

/**
 * Binds the account address under the title (currentMailAccount) and the unread count
 * (viewModel.unreadCount, observed). The page is kept for the toolbar's click handlers.
 * The select bar (views 15-20) shows in select mode (viewModel.isSelectMode), its trash part
 * (恢复, 彻底删除) only in the trash (viewModel.mailFilterType 4); its clicks call the page,
 * 取消 viewModel.exitSelectMode().
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids mapped to slots 3 to 14; slots 0 to 2 and 15 to 20 have no entry here
        // and are taken by index in the constructor.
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
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, because the highest view index used is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: viewModel.unreadCount, viewModel.isSelectMode, viewModel.mailFilterType.
        super(bindingComponent, root, 3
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
        // bindings[0] is the DrawerLayout root (drawer) and bindings[2] is tvNotRedNum; like slots
        // 1 and 15 to 20 they have no id entry, and their tags are cleared after mapping.
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.tvNotRedNum.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // mCallback1 to mCallback4 carry source ids 1 to 4, which _internalCallbackOnClick maps to
        // delete, recover, delete forever and cancel.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        // Called after the listeners exist, so the first pass, flagged 0x10, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask of executeBindings, so the next pass sets all text, all
                // visibility and all listeners.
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
            // An id that this layout does not declare returns false so the caller can tell; a
            // value of the wrong type fails the cast and throws.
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
        // No binding reads page, and 0x2 lies in no mask, so this rebind only clears the flag; the
        // page is read when a button is tapped.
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
            // Only the 0x18 mask uses the account, so this change rewrites just mboundView1.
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
            case 1 :
                return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMailFilterType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadCount, int fieldId) {
        // LiveData changes report BR._all; any other field id is ignored and returns false, so no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // isSelectMode owns bit 0x20, since 0x2 belongs to page; only the 0x34 mask
                    // reads it.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailFilterType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMailFilterType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock, so a change during this pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter that runs mid-pass cannot mix old and
        // new values within one pass.
        java.lang.String currentMailAccount = mCurrentMailAccount;
        com.evnovel.module.home_page.HomePageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUnreadCount = null;
        java.lang.Integer viewModelUnreadCountGetValue = null;
        java.lang.String stringValueOfViewModelUnreadCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectMode = null;
        int viewModelIsSelectModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMailFilterType = null;
        int viewModelMailFilterTypeInt4ViewVISIBLEViewGONE = 0;

        // 0x15 covers unreadCount (0x1), viewModel (0x4) and a full rebind (0x10), which are the
        // inputs of the count text.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.getUnreadCount();
                }
                // Passing the current LiveData, or null when there is no view model, moves the
                // slot-0 observer, so a replaced view model's count no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelUnreadCount);


                // With no view model or no value the count unboxes as 0, so tvNotRedNum shows "0";
                // a value of 7 shows "7".
                if (viewModelUnreadCount != null) {
                    // read viewModel.unreadCount.getValue()
                    viewModelUnreadCountGetValue = viewModelUnreadCount.getValue();
                }


                // read String.valueOf(viewModel.unreadCount.getValue())
                stringValueOfViewModelUnreadCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadCountGetValue));
        }
        // 0x34 covers viewModel, a full rebind and isSelectMode (0x20); null or false gives GONE,
        // and true gives VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    viewModelIsSelectMode = viewModel.isSelectMode();
                }
                updateLiveDataRegistration(1, viewModelIsSelectMode);


                // read viewModel.isSelectMode.getValue() ? View.VISIBLE : View.GONE
                viewModelIsSelectModeViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectMode != null ? viewModelIsSelectMode.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x54 adds mailFilterType (0x40); only a value of exactly 4 shows the trash part, while
        // null unboxes to 0 and hides it, and 3 also gives GONE.
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mailFilterType
                    viewModelMailFilterType = viewModel.getMailFilterType();
                }
                updateLiveDataRegistration(2, viewModelMailFilterType);


                // read viewModel.mailFilterType.getValue() == 4 ? View.VISIBLE : View.GONE
                viewModelMailFilterTypeInt4ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelMailFilterType != null ? viewModelMailFilterType.getValue() : null) == 4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentMailAccount);
        }
        // Each value is written only when its mask matches; otherwise the locals keep their
        // defaults and the view is left untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotRedNum, stringValueOfViewModelUnreadCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView15.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
        }
        // The trash container follows only the filter type; the select bar's own visibility is set
        // separately on mboundView15.
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            this.mboundView17.setVisibility(viewModelMailFilterTypeInt4ViewVISIBLEViewGONE);
        }
        // Listeners are attached only when 0x10 is set, that is after invalidateAll, and otherwise
        // stay in place.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView16.setOnClickListener(mCallback1);
            this.mboundView18.setOnClickListener(mCallback2);
            this.mboundView19.setOnClickListener(mCallback3);
            this.mboundView20.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.evnovel.module.home_page.HomePageFragment page = mPage;
        // viewModel
        com.evnovel.module.home_page.HomePageViewModel viewModel = mViewModel;
        // Each case checks for null first, so a tap before setPage or setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                // 删除
                if ((page) != (null)) {
                    page.onClickDelete();
                }
                break;
            }
            case 2: {
                // 恢复
                if ((page) != (null)) {
                    page.onClickRecover();
                }
                break;
            }
            case 3: {
                // 彻底删除
                if ((page) != (null)) {
                    page.onClickDeleteForever();
                }
                break;
            }
            case 4: {
                // 取消
                if ((viewModel) != (null)) {
                    // Cancel goes to the view model, not the page, so it works even while page is
                    // unset.
                    viewModel.exitSelectMode();
                }
                break;
            }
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
        flag 5 (0x20L): viewModel.isSelectMode
        flag 6 (0x40L): viewModel.mailFilterType
    flag mapping end*/
}
