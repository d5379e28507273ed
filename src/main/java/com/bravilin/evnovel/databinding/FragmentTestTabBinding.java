/*
 * Abstract binding for the fragment_test_tab layout. It exposes an IQMUITabSegment and a
 * QMUIViewPager as final fields and holds bindable page and viewModel slots whose setters a
 * subclass must supply. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_test_tab, and the overloads without a component use
 * DataBindingUtil's default component.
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

import com.welsalia.base.widget.itab.IQMUITabSegment;
import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.test_tab.TestTabFragment;
import com.bravilin.evnovel.module.test_tab.TestTabViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentTestTabBinding extends ViewDataBinding {

    /** The tabLayout. */
    @NonNull
    public final IQMUITabSegment tabLayout;

    /** The viewPager. */
    @NonNull
    public final QMUIViewPager viewPager;

    /**
     * Filled by a subclass's setPage; getPage returns null until a page has been set.
     */
    @Bindable
    protected TestTabFragment mPage;
    @Bindable
    protected TestTabViewModel mViewModel;

    /**
     * The subclass passes in the views it located in the inflated tree. localFieldCount is the
     * number of observable fields this binding will track.
     */
    public FragmentTestTabBinding(Object bindingComponent, View root, int localFieldCount
    , IQMUITabSegment tabLayout
    , QMUIViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setPage(@Nullable TestTabFragment Page);

    @Nullable
    public TestTabFragment getPage() {return mPage;}

    public abstract void setViewModel(@Nullable TestTabViewModel ViewModel);

    @Nullable
    public TestTabViewModel getViewModel() {return mViewModel;}

    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false, so the new view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true the layout is added to root. Otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        return ViewDataBinding.<FragmentTestTabBinding>inflateInternal(inflater, R.layout.fragment_test_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTestTabBinding>inflateInternal(inflater, R.layout.fragment_test_tab, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static FragmentTestTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic result is cast to this type, which depends on R.layout.fragment_test_tab
        // selecting the matching binding.
        return (FragmentTestTabBinding)bind(component, view, R.layout.fragment_test_tab);
    }
}
