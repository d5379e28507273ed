/*
 * Gives typed access to the fragment_search layout. Six child views are final fields, among them
 * the text field etContent and two separate recycler views, historyRecycleView and recyclerView,
 * while a page and a view model are bindable variables set through abstract setters. Callers get
 * an instance by inflating the layout or by binding a view already inflated from it. The overloads
 * that take no component look up DataBindingUtil's default one and pass it to the deprecated
 * forms, which do the work through ViewDataBinding.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.home_page.search.SearchFragment;
import com.bravilin.evnovel.module.home_page.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RecyclerView historyRecycleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessage;

  /**
   * getPage and getViewModel return these fields unchanged, so both read null until a setter
   * stores a value.
   */
  @Bindable
  protected SearchFragment mPage;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Each of the six views is assigned exactly once; the binding component, root and local field
   * count pass unchanged to ViewDataBinding.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, LinearLayout clickLayout, AppCompatEditText etContent,
      RecyclerView historyRecycleView, RecyclerView recyclerView, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.clickLayout = clickLayout;
    this.etContent = etContent;
    this.historyRecycleView = historyRecycleView;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
  }

  public abstract void setPage(@Nullable SearchFragment page);

  @Nullable
  public SearchFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whenever root is non-null, its layout parameters are applied to the new root view, whether
    // or not attachToRoot is true.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
