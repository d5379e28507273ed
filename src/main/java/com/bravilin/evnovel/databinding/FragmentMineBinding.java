/*
 * Typed binding for fragment_mine that references a FrameLayout and a RecyclerView and carries
 * MineFragment and MineViewModel as bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine, and bind wraps a tree that is
 * already inflated. The setters are abstract, so storing a value and any view update depend on the
 * concrete subclass.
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

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.mine.MineFragment;
import com.bravilin.evnovel.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Despite its m prefix this is a public final view field, not a bindable variable like mPage and
   * mViewModel.
   */
  @NonNull
  public final RecyclerView mLeftList;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * adContainer and mLeftList have different types, so passing them in the wrong order fails to
   * compile, and _localFieldCount passes straight to ViewDataBinding.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RecyclerView mLeftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.mLeftList = mLeftList;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable()
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable()
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component, which may be null, and inflates with no parent
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end here or below with R.layout.fragment_mine, so the cast to
    // FragmentMineBinding matches the layout.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated tree, and the view must be the root of a fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
