/*
 * Gives typed access to the views and variables of the fragment_others_list layout: four child
 * views are held as final fields, and a page and a view model are held as bindable variables whose
 * setters a subclass supplies. An instance comes from one of the inflate overloads, which create
 * the views, or from bind, which wraps a view already inflated. Each overload without a component
 * argument fetches the default component from DataBindingUtil and delegates to its deprecated
 * counterpart, which hands the layout id to ViewDataBinding.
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
import com.evnovel.module.mailbox.others.OthersListFragment;
import com.evnovel.module.mailbox.others.OthersListViewModel;

public abstract class FragmentOthersListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final FrameLayout toolBar;

  @Bindable
  protected OthersListFragment mPage;

  @Bindable
  protected OthersListViewModel mViewModel;

  /**
   * The four views are stored once and, being final, can never be swapped afterwards; the first
   * three arguments go straight to ViewDataBinding.
   */
  public FragmentOthersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, FrameLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.toolBar = toolBar;
  }

  /**
   * Left abstract; getPage only returns mPage, so it yields null until a subclass setter has
   * stored a page there.
   */
  public abstract void setPage(@Nullable OthersListFragment page);

  @Nullable
  public OthersListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OthersListViewModel viewModel);

  @Nullable
  public OthersListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOthersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null the layout gets no parent, and attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOthersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOthersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOthersListBinding>inflateInternal(inflater, R.layout.fragment_others_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOthersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOthersListBinding>inflateInternal(inflater, R.layout.fragment_others_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOthersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_others_list.
    return (FragmentOthersListBinding)bind(component, view, R.layout.fragment_others_list);
  }
}
