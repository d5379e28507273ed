/*
 * Typed binding for fragment_mail_detail. It references a LinearLayout, a WebView, a FrameLayout,
 * a RecyclerView, a TextView and a RelativeLayout, and carries MailDetailFragment and
 * MailDetailViewModel as bindable variables. The inflate overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads, like bind, pass R.layout.fragment_mail_detail to ViewDataBinding and cast the result
 * to this type.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.home_page.detail.MailDetailFragment;
import com.bravilin.evnovel.module.home_page.detail.MailDetailViewModel;

public abstract class FragmentMailDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileLayout;

  /**
   * Typed as WebView, so callers reach WebView methods through this field without a cast.
   */
  @NonNull
  public final WebView htmlContent;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final RelativeLayout topBar;

  @Bindable
  protected MailDetailFragment mPage;

  @Bindable
  protected MailDetailViewModel mViewModel;

  /**
   * The six views come in declared order, and since all six parameter types differ, a swapped pair
   * of arguments fails to compile instead of binding the wrong view.
   */
  public FragmentMailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileLayout, WebView htmlContent, FrameLayout nativeAdView,
      RecyclerView recyclerViewFile, TextView textContent, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileLayout = fileLayout;
    this.htmlContent = htmlContent;
    this.nativeAdView = nativeAdView;
    this.recyclerViewFile = recyclerViewFile;
    this.textContent = textContent;
    this.topBar = topBar;
  }

  /**
   * Abstract so the concrete subclass decides what storing the fragment does beyond filling mPage,
   * which getPage then returns.
   */
  public abstract void setPage(@Nullable MailDetailFragment page);

  @Nullable()
  public MailDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MailDetailViewModel viewModel);

  @Nullable()
  public MailDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the root gets the parent's layout params
    // but is not added, so the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMailDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMailDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_detail, null, false, component);
  }

  public static FragmentMailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree, and the view must be the root of a fragment_mail_detail layout.
    return (FragmentMailDetailBinding)bind(component, view, R.layout.fragment_mail_detail);
  }
}
