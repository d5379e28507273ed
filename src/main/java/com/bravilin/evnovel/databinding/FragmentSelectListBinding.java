/*
 * Gives typed access to the fragment_select_list layout, whose six views are a SwipeRefreshLayout,
 * a RecyclerView, a FrameLayout page-state container, a LinearLayout tool bar and two text views,
 * and holds a page and a view model as bindable variables. The setters for those variables are
 * abstract, so a concrete subclass decides how a new value is stored and when views are refreshed.
 * Instances come from inflating the layout or binding an existing view. The component-free
 * overloads fetch DataBindingUtil's default component and delegate to deprecated forms that call
 * ViewDataBinding with the layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.home_page.select.SelectListFragment;
import com.bravilin.evnovel.module.home_page.select.SelectListViewModel;

public abstract class FragmentSelectListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Unlike the others-list binding, toolBar here is a LinearLayout, so code shared between the two
   * screens must not cast it to FrameLayout.
   */
  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvIsSelNum;

  @Bindable
  protected SelectListFragment mPage;

  @Bindable
  protected SelectListViewModel mViewModel;

  /**
   * Arguments bind positionally to fields, so views must be passed in this declared order;
   * tvChooseAll and tvIsSelNum are both TextViews, so swapping them would compile yet wire the
   * wrong views.
   */
  public FragmentSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, LinearLayout toolBar, TextView tvChooseAll,
      TextView tvIsSelNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.toolBar = toolBar;
    this.tvChooseAll = tvChooseAll;
    this.tvIsSelNum = tvIsSelNum;
  }

  public abstract void setPage(@Nullable SelectListFragment page);

  @Nullable
  public SelectListFragment getPage() {
    return mPage;
  }

  /**
   * getViewModel below returns mViewModel as is, which stays null until a subclass's setter stores
   * a value.
   */
  public abstract void setViewModel(@Nullable SelectListViewModel viewModel);

  @Nullable
  public SelectListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectListBinding>inflateInternal(inflater, R.layout.fragment_select_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectListBinding>inflateInternal(inflater, R.layout.fragment_select_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectListBinding)bind(component, view, R.layout.fragment_select_list);
  }
}
