/*
 * Binds a compose screen whose only bound behaviour is the send button's click; the text fields
 * are only cast into base-class fields. Setters record page and view model in mDirtyFlags, but
 * executeBindings acts only on the full-invalidate bit, which attaches the listener. The click
 * handler reads page and view model when the click happens and starts SendMailAction only when
 * both are set and canSend holds.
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
import com.bravilin.evnovel.module.home_page.write.SendMailAction;

/**
 * btnSend sends the composed mail through SendMailAction while viewModel.canSend holds. The fields
 * are read by the page's text watchers, not bound.
 */
public class FragmentWriteBindingImpl extends FragmentWriteBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        // Named fields take slots 2 to 6; slot 0 is the root and slot 1 is btnSend.
        sViewsWithIds.put(R.id.etReciver, 3);
        sViewsWithIds.put(R.id.etSendReciver, 4);
        sViewsWithIds.put(R.id.etSubject, 5);
        sViewsWithIds.put(R.id.etContent, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: canSend is read only at click time, so its changes never trigger a
        // rebind here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Sets the full-invalidate bit and schedules the first pass, which attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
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
        if (BR.page == variableId) {
            setPage((com.bravilin.evnovel.module.home_page.write.WriteFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravilin.evnovel.module.home_page.write.WriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.evnovel.module.home_page.write.WriteFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The click reads mPage when it happens, so no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.evnovel.module.home_page.write.WriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test the viewModel bit; the click reads mViewModel
            // directly.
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
            // Clearing the flags here means later setPage or setViewModel calls only request
            // passes that find 0x4 unset and do nothing.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnSend.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.bravilin.evnovel.module.home_page.write.WriteFragment page = mPage;
        // viewModel
        com.bravilin.evnovel.module.home_page.write.WriteViewModel viewModel = mViewModel;
        // page != null
        boolean pageJavaLangObjectNull = false;



        // The page and view model are copied to locals once. The test below needs a non-null page,
        // a non-null view model and a true canSend, and safeUnbox turns a null canSend value into
        // false. Example: page and view model set but canSend never assigned gives false, so
        // nothing is sent.
        pageJavaLangObjectNull = (page) != (null);
        // sending is enabled only while viewModel.canSend (updateSendEnabled) holds
        if (pageJavaLangObjectNull && viewModel != null && androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanSend().getValue())) {



            // A new action is built around the current page on every qualifying click.
            new SendMailAction(page).invoke();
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
