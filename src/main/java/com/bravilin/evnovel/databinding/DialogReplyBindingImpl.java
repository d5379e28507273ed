/*
 * Concrete binding for the reply layout, in which two text views show a fixed label joined with
 * the sender or receiver string; the edit field and buttons are plain references. Setters store
 * the string, set a dirty bit and request a rebind. executeBindings later takes and clears the
 * bits under the lock and rewrites only the text views whose bit, or the all-views bit, was set.
 * The bits are 0x1 for receiver, 0x2 for sender and 0x4 for everything.
 */
package com.bravilin.evnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;

public class DialogReplyBindingImpl extends DialogReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 3 to 5. Slots 1 and 2 go to the two text views that carry
        // expressions, and slot 0 to the root.
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root, two expression-bound text views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for every expression, so the next rebind recomputes both texts even
                // if neither string was set.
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
        // Ids come from BR. Any other id returns false, telling the caller that the variable is
        // not part of this layout.
        if (com.bravilin.evnovel.BR.receiver == variableId) {
            // The cast throws ClassCastException if a non-String is passed for this id.
            setReceiver((java.lang.String) variable);
        }
        else if (com.bravilin.evnovel.BR.sender == variableId) {
            setSender((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiver(@Nullable java.lang.String Receiver) {
        this.mReceiver = Receiver;
        synchronized(this) {
            // Uses the same lock executeBindings uses to take the flags, so a bit set during a
            // rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the text view itself only changes when the requested
        // rebind runs.
        notifyPropertyChanged(com.bravilin.evnovel.BR.receiver);
        super.requestRebind();
    }
    @Override
    public void setSender(@Nullable java.lang.String Sender) {
        this.mSender = Sender;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bravilin.evnovel.BR.sender);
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
            // Takes a snapshot and then clears. A setter running after this point sees zero flags
            // and schedules another pass, while this pass uses the values read below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read outside the lock, so a value set just after the snapshot may show now
        // and be written again on the next pass.
        java.lang.String receiver = mReceiver;
        java.lang.String sender = mSender;
        java.lang.String javaLangStringReceiver = null;
        java.lang.String javaLangStringSender = null;

        // The mask 0x5 means receiver or everything. For example, after only setSender the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the receiver text is left alone. A null receiver yields
        // the label followed by "null", because string concatenation turns null into that text.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ("收件人：") + (receiver)
                javaLangStringReceiver = ("收件人：") + (receiver);
        }
        // The mask 0x6 means sender or everything. After only setReceiver the flags are 0x1, and
        // 0x1 & 0x6 is 0, so the sender text is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ("发件人：") + (sender)
                javaLangStringSender = ("发件人：") + (sender);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringSender);
        }
        // mboundView1 shows the sender and mboundView2 the receiver. Each view is written only
        // when its own mask matched above, so an unchanged string costs no update.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringReceiver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiver
        flag 1 (0x2L): sender
        flag 2 (0x4L): null
    flag mapping end*/
}
