/*
 * Declares the binding for fragment_test, which exposes no view fields but holds a page and a view
 * model as bindable variables set through abstract methods. Instances come from inflating the
 * layout or binding an existing view, with the component-free overloads passing DataBindingUtil's
 * default component to the deprecated ones.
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
import com.bravilin.evnovel.module.test_tab.test_list.test.TestFragment;
import com.bravilin.evnovel.module.test_tab.test_list.test.TestViewModel;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @Bindable
  protected TestFragment mPage;

  @Bindable
  protected TestViewModel mViewModel;

  /**
   * No views are declared, so only the component, root and local field count are handed to
   * ViewDataBinding.
   */
  public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also marks the page dirty and schedules a rebind; getPage just returns the
   * stored field.
   */
  public abstract void setPage(@Nullable TestFragment page);

  @Nullable
  public TestFragment getPage() {
    return mPage;
  }

  /**
   * Storing a view model changes what the layout's text view shows on the next rebind.
   */
  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being from fragment_test.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
