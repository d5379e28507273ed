/*
 * Abstract binding for the item_dialog layout. It has no view fields and carries only two bindable
 * values, a DialogBean and a click listener, whose setters a subclass implements. Each inflate or
 * bind overload passes R.layout.item_dialog to ViewDataBinding.inflateInternal or bind, and
 * DataBindingUtil's default component is used when none is passed.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.data.bean.DialogBean;

public abstract class ItemDialogBinding extends ViewDataBinding {

    /**
     * Filled by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected DialogBean mViewModel;
    /**
     * The click listener is held like any other bindable value. Both it and getOnItemClickListener
     * return null until it is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnItemClickListener;

    /**
     * No views are passed up because this class exposes no view fields.
     */
    public ItemDialogBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable DialogBean ViewModel);

    @Nullable
    public DialogBean getViewModel() {return mViewModel;}

    public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnItemClickListener() {return mOnItemClickListener;}

    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root. Otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, null, false, component);
    }

    public static ItemDialogBinding bind(@NonNull View view) {
        // Binds an item_dialog view that was already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ItemDialogBinding, relying on the layout id to select it.
        return (ItemDialogBinding)bind(component, view, R.layout.item_dialog);
    }
}
