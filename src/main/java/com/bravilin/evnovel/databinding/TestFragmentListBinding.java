/*
 * Declares the binding API for the test_fragment_list layout. A page-state FrameLayout, a
 * RecyclerView and a SwipeRefreshLayout are public final fields, and a TestListFragment page and a
 * TestListViewModel are bound as variables. The concrete subclass locates the three views in the
 * inflated tree and passes them to the constructor. The static inflate and bind factories create
 * or attach the binding, by default through the default binding component.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.test_tab.test_list.TestListFragment;
import com.bravilin.evnovel.module.test_tab.test_list.TestListViewModel;

public abstract class TestFragmentListBinding extends ViewDataBinding {
  /**
   * Each of the three view fields is set once in the constructor, so callers reach the views here
   * instead of looking them up.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Both variables stay null until their abstract setters run, and the getters return the stored
   * reference as is.
   */
  @Bindable
  protected TestListFragment mPage;

  @Bindable
  protected TestListViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size the slots for
   * observable registrations.
   */
  public TestFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable TestListFragment page);

  @Nullable
  public TestListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TestListViewModel viewModel);

  @Nullable
  public TestListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root to build the layout
   * params.
   */
  @NonNull
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestFragmentListBinding>inflateInternal(inflater, R.layout.test_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TestFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestFragmentListBinding>inflateInternal(inflater, R.layout.test_fragment_list, null, false, component);
  }

  /**
   * Binds an existing view tree, which must have been inflated from test_fragment_list for the
   * cast in the overload below to hold.
   */
  public static TestFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestFragmentListBinding)bind(component, view, R.layout.test_fragment_list);
  }
}
