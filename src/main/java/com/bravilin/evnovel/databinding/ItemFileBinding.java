/*
 * Abstract binding for the item_file layout. It exposes an ImageView and the mailName TextView and
 * holds a bindable Attachment whose setter a subclass implements. The inflate and bind overloads
 * all pass R.layout.item_file to ViewDataBinding.inflateInternal or bind, with DataBindingUtil's
 * default component filling in when none is given.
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
import com.bravilin.evnovel.data.bean.Attachment;

public abstract class ItemFileBinding extends ViewDataBinding {

    /** The imageFujian. */
    @NonNull
    public final android.widget.ImageView imageFujian;

    /** The mailName. */
    @NonNull
    public final android.widget.TextView mailName;

    /**
     * Filled by the subclass's setViewModel; getViewModel returns null before the first call.
     */
    @Bindable
    protected Attachment mViewModel;

    /**
     * The views are assigned in parameter order, so a subclass must pass the ImageView first and
     * the TextView second.
     */
    public ItemFileBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView imageFujian
    , android.widget.TextView mailName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFujian = imageFujian;
        this.mailName = mailName;
    }

    public abstract void setViewModel(@Nullable Attachment ViewModel);

    @Nullable
    public Attachment getViewModel() {return mViewModel;}

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // The layout id picks both the layout to inflate and the binding class to create.
        return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
    }

    public static ItemFileBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_file.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.item_file mapping to an ItemFileBinding.
        return (ItemFileBinding)bind(component, view, R.layout.item_file);
    }
}
