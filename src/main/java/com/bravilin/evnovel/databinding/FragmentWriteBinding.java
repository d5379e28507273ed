/*
 * Abstract binding for the fragment_write layout. It exposes a send TextView, four
 * AppCompatEditText fields and a toolbar LinearLayout, along with bindable page and viewModel
 * slots whose setters a subclass implements. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_write, and DataBindingUtil's
 * default component is substituted when the caller passes none.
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
import com.bravilin.evnovel.module.home_page.write.WriteFragment;
import com.bravilin.evnovel.module.home_page.write.WriteViewModel;

public abstract class FragmentWriteBinding extends ViewDataBinding {

    /** The btnSend. */
    @NonNull
    public final android.widget.TextView btnSend;

    /** The etContent. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContent;

    /** The etReciver. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etReciver;

    /** The etSendReciver. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSendReciver;

    /** The etSubject. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSubject;

    /** The toolBar. */
    @NonNull
    public final android.widget.LinearLayout toolBar;

    /**
     * Filled by the subclass's setPage; getPage returns null until a page is set.
     */
    @Bindable
    protected WriteFragment mPage;
    /**
     * Filled by the subclass's setViewModel; null before that.
     */
    @Bindable
    protected WriteViewModel mViewModel;

    /**
     * Arguments are assigned by position, and the four edit texts share one type. A subclass that
     * passes them in a different order would still compile but wire the wrong fields.
     */
    public FragmentWriteBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.TextView btnSend
    , androidx.appcompat.widget.AppCompatEditText etContent
    , androidx.appcompat.widget.AppCompatEditText etReciver
    , androidx.appcompat.widget.AppCompatEditText etSendReciver
    , androidx.appcompat.widget.AppCompatEditText etSubject
    , android.widget.LinearLayout toolBar
    ) {
        // localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.btnSend = btnSend;
        this.etContent = etContent;
        this.etReciver = etReciver;
        this.etSendReciver = etSendReciver;
        this.etSubject = etSubject;
        this.toolBar = toolBar;
    }

    public abstract void setPage(@Nullable WriteFragment Page);

    @Nullable
    public WriteFragment getPage() {return mPage;}

    public abstract void setViewModel(@Nullable WriteViewModel ViewModel);

    @Nullable
    public WriteViewModel getViewModel() {return mViewModel;}

    @NonNull
    public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component overload, which inflates with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // The layout id selects both the inflated layout and the binding class that is returned.
        return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, null, false, component);
    }

    public static FragmentWriteBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_write.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.fragment_write yielding a FragmentWriteBinding.
        return (FragmentWriteBinding)bind(component, view, R.layout.fragment_write);
    }
}
