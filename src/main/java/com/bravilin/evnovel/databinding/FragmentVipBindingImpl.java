/*
 * Binds a screen where two rows choose a pay channel. Clicking a row writes FUIOU_WEPAY or
 * FUIOU_ALIPAY into the view model's payChannel LiveData. The observer registered on that LiveData
 * marks the binding dirty, so executeBindings redraws each row's check icon. Setters, that
 * observer and invalidateAll share mDirtyFlags under the object lock, and executeBindings clears
 * the flags before reading the view model. Both row listeners are attached once, on the
 * full-invalidate pass.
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
import com.welsalia.common.data.bean.PayChannel;

/**
 * The two pay rows pick viewModel.payChannel, and each row's check mark follows it. The price
 * list, protocol and re-check texts are filled by the page.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Named views use slots 5 to 9; slots 0 to 4 hold the root, the wechatPay row, its icon,
        // the aliPay row and its icon.
        sViewsWithIds.put(R.id.llTitle, 5);
        sViewsWithIds.put(R.id.ivBanner1, 6);
        sViewsWithIds.put(R.id.priceRecyclerView, 7);
        sViewsWithIds.put(R.id.protocol, 8);
        sViewsWithIds.put(R.id.reCheckVip, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.payChannel.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.aliPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.wechatPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Id 1 belongs to the wechatPay row and id 2 to the aliPay row; _internalCallbackOnClick
        // switches on these ids.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it drives both the listener block and the icon
                // block.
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
        if (BR.page == variableId) {
            setPage((com.bravilin.evnovel.module.mine.vip.VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.evnovel.module.mine.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.evnovel.module.mine.vip.VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit 0x2 is in no mask of executeBindings, so setting the page redraws
            // nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.module.mine.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the payChannel LiveData registered in executeBindings.
                return onChangeViewModelPayChannel((androidx.lifecycle.MutableLiveData<PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayChannel(androidx.lifecycle.MutableLiveData<PayChannel> ViewModelPayChannel, int fieldId) {
        // Only a whole-value change (BR._all) marks the payChannel bit.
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
        com.bravilin.evnovel.module.mine.vip.VipViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<PayChannel> viewModelPayChannel = null;
        PayChannel viewModelPayChannelGetValue = null;
        android.graphics.drawable.Drawable wechatPayCheckDrawable = null;
        android.graphics.drawable.Drawable aliPayCheckDrawable = null;

        // 0xd = payChannel (0x1) | viewModel (0x4) | full-invalidate (0x8). Example: clicking the
        // aliPay row sets payChannel, the observer sets 0x1, and 0x1 & 0xd = 1 recomputes both
        // icons, while 0x1 & 0x8 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.payChannel
                    viewModelPayChannel = viewModel.getPayChannel();
                }
                // Points slot 0 at the current LiveData so later setValue calls reach
                // onChangeViewModelPayChannel; a null view model releases the slot.
                updateLiveDataRegistration(0, viewModelPayChannel);


                // A null or unset channel matches neither row, so both rows show
                // ic_item_unchecked.
                if (viewModelPayChannel != null) {
                    // read viewModel.payChannel.getValue()
                    viewModelPayChannelGetValue = viewModelPayChannel.getValue();
                }


                // pick the check icon of each row
                wechatPayCheckDrawable = ((viewModelPayChannelGetValue == PayChannel.FUIOU_WEPAY) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_item_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_item_unchecked)));
                // Identity comparison on the enum means at most one row is checked, and any
                // channel other than these two leaves both unchecked.
                aliPayCheckDrawable = ((viewModelPayChannelGetValue == PayChannel.FUIOU_ALIPAY) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_item_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_item_unchecked)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.aliPay.setOnClickListener(mCallback2);
            this.wechatPay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, wechatPayCheckDrawable);
            // Both icons are written together, even when only one of them changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, aliPayCheckDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bravilin.evnovel.module.mine.vip.VipViewModel viewModel = mViewModel;
        // viewModel.payChannel
        androidx.lifecycle.MutableLiveData<PayChannel> viewModelPayChannel = null;

        // The view model is read at click time, so a click before setViewModel changes nothing.
        if ((viewModel) != (null)) {
            viewModelPayChannel = viewModel.getPayChannel();
        }
        if ((viewModelPayChannel) != (null)) {
            // Source ids other than 1 and 2 change nothing.
            switch(sourceId) {
                case 1: {
                    // Only the LiveData is written here; the icon moves through the observer path,
                    // where onChangeViewModelPayChannel sets 0x1 and the next executeBindings
                    // redraws both icons.
                    viewModelPayChannel.setValue(PayChannel.FUIOU_WEPAY);
                    break;
                }
                case 2: {
                    viewModelPayChannel.setValue(PayChannel.FUIOU_ALIPAY);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payChannel
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
