/*
 * Typed binding for fragment_home_page that holds fourteen view references. These are a
 * DrawerLayout, two FrameLayouts, a QMUIRadiusImageView, a RecyclerView, a SwipeRefreshLayout, a
 * LinearLayout, three TextViews, a ShapeTextView and three plain Views. Three bindable variables
 * travel with it: the page fragment, its view model and a current mail account string. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_home_page. The variable
 * setters are abstract, so a subclass decides how stored values reach the views.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravilin.evnovel.R;
import com.evnovel.module.home_page.HomePageFragment;
import com.evnovel.module.home_page.HomePageViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final QMUIRadiusImageView ivMenu;

  @NonNull
  public final FrameLayout mineAttachLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Declared as a plain View, like viewLine2 and viewLine3, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvNotRedNum;

  @NonNull
  public final TextView tvNotRedNumDesc;

  /**
   * ShapeTextView comes from com.hjq.shape, and ivMenu's QMUIRadiusImageView comes from QMUI.
   * Swapping either widget in the layout means changing the matching field and constructor
   * parameter type as well.
   */
  @NonNull
  public final ShapeTextView tvRedAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The page and viewModel types are imported from com.evnovel.module.home_page, not from the
   * bravilin package used by the other bindings.
   */
  @Bindable
  protected HomePageFragment mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * Unlike page and viewModel this is a plain value, and getCurrentMailAccount returns null until
   * a subclass's setter stores one.
   */
  @Bindable
  protected String mCurrentMailAccount;

  /**
   * The subclass must pass all fourteen views in exactly this order. Several parameters share a
   * type, such as three TextViews, three Views and two FrameLayouts, so a swapped argument still
   * compiles but points a field at the wrong view.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, DrawerLayout drawer, QMUIRadiusImageView ivMenu,
      FrameLayout mineAttachLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView,
      LinearLayout toolBar, View tvLine, TextView tvNotRedNum, TextView tvNotRedNumDesc,
      ShapeTextView tvRedAll, TextView tvTitle, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.drawer = drawer;
    this.ivMenu = ivMenu;
    this.mineAttachLayout = mineAttachLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.toolBar = toolBar;
    this.tvLine = tvLine;
    this.tvNotRedNum = tvNotRedNum;
    this.tvNotRedNumDesc = tvNotRedNumDesc;
    this.tvRedAll = tvRedAll;
    this.tvTitle = tvTitle;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable()
  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable()
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCurrentMailAccount(@Nullable String currentMailAccount);

  @Nullable()
  public String getCurrentMailAccount() {
    return mCurrentMailAccount;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, and the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads reach inflateInternal with R.layout.fragment_home_page, so the
    // cast to this type holds only for that layout.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating, and the view passed in must be the root of a
    // fragment_home_page layout.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
