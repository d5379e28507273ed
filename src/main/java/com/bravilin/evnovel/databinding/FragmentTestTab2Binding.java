/*
 * Gives typed access to the fragment_test_tab2 layout, whose TabLayout and QMUIViewPager are held
 * as final fields, and holds a page and a view model as bindable variables set through abstract
 * methods. Instances come from inflating the layout or from binding a view already inflated from
 * it. The overloads without a component take DataBindingUtil's default one and delegate to
 * deprecated forms that pass the layout id to ViewDataBinding.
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

import com.google.android.material.tabs.TabLayout;
import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.test_tab.TestTab2Fragment;
import com.bravilin.evnovel.module.test_tab.TestTab2ViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentTestTab2Binding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected TestTab2Fragment mPage;

  @Bindable
  protected TestTab2ViewModel mViewModel;

  /**
   * tabLayout and viewPager are fixed here for the binding's lifetime, since both fields are
   * final.
   */
  public FragmentTestTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; getPage returns mPage as stored, so it is null until a setter writes a page.
   */
  public abstract void setPage(@Nullable TestTab2Fragment page);

  @Nullable
  public TestTab2Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TestTab2ViewModel viewModel);

  @Nullable
  public TestTab2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the result to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestTab2Binding>inflateInternal(inflater, R.layout.fragment_test_tab2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestTab2Binding>inflateInternal(inflater, R.layout.fragment_test_tab2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being from fragment_test_tab2.
    return (FragmentTestTab2Binding)bind(component, view, R.layout.fragment_test_tab2);
  }
}
