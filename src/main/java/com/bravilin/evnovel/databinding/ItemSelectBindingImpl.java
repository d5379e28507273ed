/*
 * Binds one message row's views to a MessageBean: sender, date, address, subject, body preview,
 * avatars, a star icon, a selection icon and an unread marker. Setting the bean, or a change in
 * one of its three observable booleans (read, starred, selected), only ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views tied to them. Bit 0x1 tracks read, 0x2 starred, 0x4 selected, 0x8 the bean itself and 0x10
 * a full invalidation, and each guard mask in executeBindings combines these bits. Every read and
 * write of the flags happens under the instance lock.
 */
package com.bravilin.evnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.bravilin.evnovel.R;

import binding.ViewBindingAdapter2;

public class ItemSelectBindingImpl extends ItemSelectBinding {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views mapped by id
     * alone; all eleven bound views are located through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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

    /**
     * mapBindings walks the tree under root and fills an 11-slot array: slots 0 to 9 hold the
     * mboundView fields and slot 10 holds emailCollect, which the private constructor then
     * unpacks.
     */
    public ItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observable slots 0, 1 and 2, which the updateRegistration calls in
        // executeBindings use for the read, starred and selected flags.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            );
        // Each view's tag is reset to null once it has been picked out of the array, which leaves
        // only the root tag that setRootTag sets below.
        this.emailCollect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        // Queues the first full pass. The all-ones field initializer is replaced by 0x10, and
        // every guard in executeBindings includes 0x10, so that pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed: 0x10 alone is enough because every guard
                // mask contains it, so pending narrower bits add nothing.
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
        // 28 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell that the variable was not taken.
        if (28 == variableId) {
            setViewModel((com.bravilin.evnovel.data.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.data.bean.MessageBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the bean bit 0x8 is raised. The guards 0x18, 0x19, 0x1a and 0x1c all include
            // it, so a new bean rereads every value and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for read, 1 for
        // starred, 2 for selected. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMIsStarTarget((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsRead(androidx.databinding.ObservableBoolean ViewModelMIsRead, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports on set. Only then is
        // bit 0x1 raised and true returned, and that return value triggers the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsStarTarget(androidx.databinding.ObservableBoolean ViewModelMIsStarTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelect(androidx.databinding.ObservableBoolean ViewModelMSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being set raise fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMEmailSendAddressAddress = null;
        boolean viewModelMIsReadNotGet = false;
        javax.mail.internet.InternetAddress ViewModelGetMEmailSendAddress = null;
        boolean ViewModelMIsReadGetBooleanFalse = false;
        com.bravilin.evnovel.data.bean.MessageBean ViewModel = mViewModel;
        java.lang.String viewModelGetShowDate = null;
        java.lang.String viewModelGetMEmailSubject = null;
        java.lang.String viewModelGetMessageType = null;
        android.graphics.drawable.Drawable viewModelMSelectGetBooleanFalseContext = null;
        android.graphics.drawable.Drawable ViewModelMIsStarTargetGetBooleanFalseContext = null;
        boolean viewModelIsInbox = false;
        java.lang.String viewModelGetSender = null;
        boolean ViewModelMIsStarTargetGetBooleanFalse = false;
        boolean ViewModelMSelectGetBooleanFalse = false;
        ObservableBoolean ViewModelMIsRead = null;
        ObservableBoolean ViewModelMIsStarTarget = null;
        ObservableBoolean ViewModelMSelect = null;

        // 0x1f is the union of all five bits; if none is set, there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Texts are reread only when the bean was replaced (0x8) or everything was invalidated
            // (0x10). A flip of read, starred or selected alone skips this block.
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null bean every local keeps its default: the texts stay null and the
                // inbox test fails, so emailCollect ends up hidden.
                if (ViewModel != null) {
                    // read ViewModel.showDate
                    viewModelGetShowDate = ViewModel.getShowDate();
                    // read ViewModel.mEmailSubject
                    viewModelGetMEmailSubject = ViewModel.getMEmailSubject();
                    // read ViewModel.sender
                    viewModelGetSender = ViewModel.getSender();
                    // read ViewModel.mEmailSendAddress
                    ViewModelGetMEmailSendAddress = ViewModel.getMEmailSendAddress();
                    // read ViewModel.messageType
                    viewModelGetMessageType = ViewModel.getMessageType();
                }

                // Without a sender InternetAddress, the address stays null and mboundView7 is set
                // to null.
                if (ViewModelGetMEmailSendAddress != null) {
                    // read ViewModel.mEmailSendAddress.Address
                    viewModelMEmailSendAddressAddress = ViewModelGetMEmailSendAddress.getAddress();
                }

                // message type compared by value with the inbox label (a null type is not the inbox)
                viewModelIsInbox = ("收件箱").equals(viewModelGetMessageType);
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsInbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // 0x19 is the read bit, the bean bit or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mIsRead
                        ViewModelMIsRead = ViewModel.getMIsRead();
                    }
                    // Re-registering slot 0 moves the change listener to the current bean's
                    // mIsRead, or drops it when that is null. A later set() on the observable then
                    // reaches onChangeViewModelMIsRead.
                    updateRegistration(0, ViewModelMIsRead);

                    // A missing mIsRead reads as false, so the negation below is true and the
                    // unread marker ends up visible.
                    if (ViewModelMIsRead != null) {
                        // read ViewModel.mIsRead.get()
                        ViewModelMIsReadGetBooleanFalse = ViewModelMIsRead.get();
                    }

                    // read !ViewModel.mIsRead.get()
                    viewModelMIsReadNotGet = !ViewModelMIsReadGetBooleanFalse;
            }
            // 0x1a is the starred bit, the bean bit or a full invalidation. Slot 1 is registered
            // the same way as slot 0 above.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mIsStarTarget
                        ViewModelMIsStarTarget = ViewModel.getMIsStarTarget();
                    }
                    updateRegistration(1, ViewModelMIsStarTarget);

                    if (ViewModelMIsStarTarget != null) {
                        // read ViewModel.mIsStarTarget.get()
                        ViewModelMIsStarTargetGetBooleanFalse = ViewModelMIsStarTarget.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelMIsStarTargetGetBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // For example, mIsStarTarget true yields ic_star_yes, while false or absent
                    // yields ic_star_no. The drawable is resolved with the context of
                    // emailCollect.
                    ViewModelMIsStarTargetGetBooleanFalseContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(emailCollect.getContext(), ViewModelMIsStarTargetGetBooleanFalse ? R.drawable.ic_star_yes : R.drawable.ic_star_no);
            }
            // 0x1c is the selected bit, the bean bit or a full invalidation. Selected yields
            // ic_item_checked and otherwise ic_item_unchecked, which is shown in mboundView1.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mSelect
                        ViewModelMSelect = ViewModel.getMSelect();
                    }
                    updateRegistration(2, ViewModelMSelect);

                    if (ViewModelMSelect != null) {
                        // read ViewModel.mSelect.get()
                        ViewModelMSelectGetBooleanFalse = ViewModelMSelect.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelMSelectGetBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    viewModelMSelectGetBooleanFalseContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ViewModelMSelectGetBooleanFalse ? R.drawable.ic_item_checked : R.drawable.ic_item_unchecked);
            }
        }
        // Views are updated only after all values are computed, each behind the same mask that
        // guarded its computation, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emailCollect, ViewModelMIsStarTargetGetBooleanFalseContext);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The star view's visibility follows the inbox test, while its image follows the
            // starred flag under 0x1a. A bean swap updates both.
            ViewBindingAdapter2.setVisible(this.emailCollect, viewModelIsInbox, null, null);
            // These three adapters receive the whole bean and rerun only on a bean swap or a full
            // invalidation, not when read, starred or selected flips.
            com.bravilin.evnovel.data.adapter.BindingAdapters.setAvatarLetterFromSender(this.mboundView2, ViewModel);
            com.bravilin.evnovel.data.adapter.BindingAdapters.loadEmailAvatar(this.mboundView3, ViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetShowDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMEmailSendAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGetMEmailSubject);
            com.bravilin.evnovel.data.adapter.BindingAdapters.showHtmlAsText(this.mboundView9, ViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelMSelectGetBooleanFalseContext);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation (0x10) reaches this line, so the 20f corner radius is
            // applied on the first pass and after invalidateAll, but not on each bean swap.
            ViewBindingAdapter2.setCornerRadius(this.mboundView3, 20f);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The unread marker is visible exactly when mIsRead is false or unavailable. For
            // example, mIsRead.set(true) raises 0x1, and the next pass hides the marker.
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelMIsReadNotGet, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
