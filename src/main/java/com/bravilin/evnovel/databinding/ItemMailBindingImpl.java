/*
 * Renders one MessageBean as a list row: text views for sender, date, address and subject, two
 * avatar views and an HTML-rendered body through BindingAdapters, a marker shown while unread, a
 * star icon and an optional selection check. Four ObservableBoolean fields of the bean are watched
 * through local field ids 0 to 3, so toggling read, star, selection mode or selected state rebinds
 * only the views that depend on them. Setters and observer callbacks just OR bits into
 * mDirtyFlags; executeBindings snapshots those bits, reads only the values the set bits need, and
 * applies the matching views.
 */
package com.bravilin.evnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.BR;
import com.bravilin.evnovel.R;
import com.bravilin.evnovel.data.adapter.BindingAdapters;

import binding.ViewBindingAdapter2;

public class ItemMailBindingImpl extends ItemMailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are collected by binding index: 0 is the root frame, 1 to 9 the private
        // views assigned below, and 10 the star image handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves four observable slots, the local field ids 0 to 3 that updateRegistration and
        // onFieldChange use for mIsRead, mIsStarTarget, mIsShowSelect and mSelect.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            );
        // Each tag is cleared once its view has been mapped out of the layout, so the views hold
        // no leftover layout marker.
        this.emailCollect.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings finds every view assigned and the full-refresh
        // bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone passes every mask in executeBindings; for example 0x40 & 0x61 is 0x40. A
            // full pass therefore applies every view, including the fixed corner radius that
            // nothing else triggers.
            mDirtyFlags = 0x40L;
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
        // Both ids match the ones the setters pass to notifyPropertyChanged; an unknown id leaves
        // both fields untouched and returns false.
        if (20 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.bravilin.evnovel.data.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x10 appears only in the mask 0x50, so a new listener reattaches the click
            // handler without rereading anything from the bean.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.data.bean.MessageBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0x61, 0x62, 0x64, 0x68 and 0x60), so a new bean
            // rereads all its fields and re-registers all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local field id reports a change; returning
        // true makes the binding schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMIsStarTarget((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMIsShowSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsRead(androidx.databinding.ObservableBoolean ViewModelMIsRead, int fieldId) {
        // Only a change reported as BR._all, as ObservableBoolean.set does, marks bit 0x1; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsStarTarget(androidx.databinding.ObservableBoolean ViewModelMIsStarTarget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowSelect(androidx.databinding.ObservableBoolean ViewModelMIsShowSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelect(androidx.databinding.ObservableBoolean ViewModelMSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock; bits that a setter or observer sets while the
            // views are being updated survive for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.bravilin.evnovel.data.bean.MessageBean viewModel = mViewModel;
        boolean viewModelMIsShowSelectGet = false;
        android.graphics.drawable.Drawable viewModelMSelectDrawable = null;
        javax.mail.internet.InternetAddress viewModelMailContentBeanSender = null;
        androidx.databinding.ObservableBoolean viewModelMIsRead = null;
        android.graphics.drawable.Drawable viewModelMIsStarTargetDrawable = null;
        androidx.databinding.ObservableBoolean viewModelMIsStarTarget = null;
        androidx.databinding.ObservableBoolean viewModelMSelect = null;
        androidx.databinding.ObservableBoolean viewModelMIsShowSelect = null;
        java.lang.String viewModelMailContentBeanSenderGetAddress= null;
        boolean viewModelMIsReadGet = false;
        boolean viewModelMIsStarTargetGet = false;
        boolean viewModelMSelectGet = false;

        // 0x6f is the union of the four observable masks, so this block runs for a new bean, a
        // full refresh or any of the four observable bits, but not for a listener change alone.
        if ((dirtyFlags & 0x6fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIsRead
                        viewModelMIsRead = viewModel.getMIsRead();
                    }
            // A null value is registered too: this moves slot 0's observer from the previous
            // bean's field to the new one, or drops it, so an old bean's flag can no longer rebind
            // this row.
            updateRegistration(0, viewModelMIsRead);


                    if (viewModelMIsRead != null) {
                        // read viewModel.mIsRead.get()
                        viewModelMIsReadGet = viewModelMIsRead.get();
                    }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIsStarTarget
                        viewModelMIsStarTarget = viewModel.getMIsStarTarget();
                    }
            updateRegistration(1, viewModelMIsStarTarget);


                    // With a null bean or a null field the value stays false, so the star falls
                    // back to ic_star_no.
                    if (viewModelMIsStarTarget != null) {
                        // read viewModel.mIsStarTarget.get()
                        viewModelMIsStarTargetGet = viewModelMIsStarTarget.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMIsStarTargetGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // pick the icon for viewModel.mIsStarTarget.get()
            viewModelMIsStarTargetDrawable = ((viewModelMIsStarTargetGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(emailCollect.getContext(), R.drawable.ic_star_yes)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(emailCollect.getContext(), R.drawable.ic_star_no)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIsShowSelect
                        viewModelMIsShowSelect = viewModel.getMIsShowSelect();
                    }
            updateRegistration(2, viewModelMIsShowSelect);


                    // Stays false when the bean or the field is null, and that false is what
                    // setVisible receives for the check view below.
                    if (viewModelMIsShowSelect != null) {
                        // read viewModel.mIsShowSelect.get()
                        viewModelMIsShowSelectGet = viewModelMIsShowSelect.get();
                    }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSelect
                        viewModelMSelect = viewModel.getMSelect();
                    }
            updateRegistration(3, viewModelMSelect);


                    // A null bean or field leaves this false, which picks ic_item_unchecked.
                    if (viewModelMSelect != null) {
                        // read viewModel.mSelect.get()
                        viewModelMSelectGet = viewModelMSelect.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelMSelectGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            // pick the icon for viewModel.mSelect.get()
            viewModelMSelectDrawable = ((viewModelMSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_item_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_item_unchecked)));
        }
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetShowDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetMEmailSubject = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetSender = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetMailContentBeanSenderGetAddress = null;

        // 0x60 covers only a new bean or a full refresh. These plain getters are not observed, so
        // changes to them on the same bean appear only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {
        if (viewModel != null) {
            // read viewModel.showDate
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetShowDate = viewModel.getShowDate();
            // read viewModel.mEmailSubject
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetMEmailSubject = viewModel.getMEmailSubject();
            // read viewModel.sender
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetSender = viewModel.getSender();
            // read viewModel.mEmailSendAddress
            viewModelMailContentBeanSender = viewModel.getMEmailSendAddress();
        }


            // A missing sender address leaves the address text null instead of throwing, and
            // setText then receives null.
            if (viewModelMailContentBeanSender != null) {
                // read viewModel.mEmailSendAddress.getAddress()
                viewModelMailContentBeanSenderGetAddress = viewModelMailContentBeanSender.getAddress();
            }


                androidxDatabindingViewDataBindingSafeUnboxViewModelGetMailContentBeanSenderGetAddress = viewModelMailContentBeanSenderGetAddress;
        }
        // 0x50 joins the listener bit with the full-refresh bit; the listener is set on the star
        // view only, not on the row root.
        if ((dirtyFlags & 0x50L) != 0) {

            this.emailCollect.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The drawable was chosen above under the same mask 0x62, so it always matches the
            // current star state when applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emailCollect, viewModelMIsStarTargetDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelMSelectDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView1, viewModelMIsShowSelectGet, null, null);
        }
        // These adapters receive the whole bean, which may be null, and they are not rerun when
        // one of the four observables changes.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.setAvatarLetterFromSender(this.mboundView2, viewModel);
            BindingAdapters.loadEmailAvatar(this.mboundView3, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelGetSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelGetShowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelGetMailContentBeanSenderGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelGetMEmailSubject);
            BindingAdapters.showHtmlAsText(this.mboundView9, viewModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh, because the radius is the constant 20 and no other bit
            // affects it.
            ViewBindingAdapter2.setCornerRadius(this.mboundView3, 20.0f);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shown while the message is unread; a null bean or field reads as false, so true is
            // passed and the marker shows.
            ViewBindingAdapter2.setVisible(this.mboundView4, !viewModelMIsReadGet, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsRead
        flag 1 (0x2L): viewModel.mIsStarTarget
        flag 2 (0x4L): viewModel.mIsShowSelect
        flag 3 (0x8L): viewModel.mSelect
        flag 4 (0x10L): onItemClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.mIsStarTarget.get() is false
        flag 8 (0x100L): viewModel.mIsStarTarget.get() is true
        flag 9 (0x200L): viewModel.mSelect.get() is false
        flag 10 (0x400L): viewModel.mSelect.get() is true
    flag mapping end*/
}
