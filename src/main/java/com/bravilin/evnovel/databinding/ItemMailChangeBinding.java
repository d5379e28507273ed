/*
 * Declares the bindable variables of the mail-change row layout, an optional click listener and a
 * MailAccount, and gives static entry points that inflate that layout or attach to an inflated
 * view. The setters are abstract and the getters only return the protected fields.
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
import com.bravilin.evnovel.data.bean.MailAccount;

public abstract class ItemMailChangeBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected MailAccount mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its table of watched
   * observables from it.
   */
  public ItemMailChangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable MailAccount viewModel);

  @Nullable
  public MailAccount getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component to the deprecated forms that
    // take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMailChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mail_change under the given parent and returns the
    // binding created for it.
    return ViewDataBinding.<ItemMailChangeBinding>inflateInternal(inflater, R.layout.item_mail_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent and does not attach the inflated view.
    return ViewDataBinding.<ItemMailChangeBinding>inflateInternal(inflater, R.layout.item_mail_change, null, false, component);
  }

  public static ItemMailChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.item_mail_change.
    return (ItemMailChangeBinding)bind(component, view, R.layout.item_mail_change);
  }
}
