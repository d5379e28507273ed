/*
 * Holds the item_mail_box layout's clear icon together with a MailAccount and a click listener.
 * Static factories inflate or wrap that layout, the shorter overloads passing the default binding
 * component on to the deprecated ones. The two abstract setters are left to a subclass, while the
 * getters return whatever was last stored, null included.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.data.bean.MailAccount;

public abstract class ItemMailBoxBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so a holder may cache it for the binding's
   * life.
   */
  @NonNull
  public final ImageView ivClear;

  /**
   * Null until a subclass's setter stores one; which view it ends up on depends on that subclass,
   * since this class never applies it.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Null until a subclass's setViewModel stores an account; getViewModel hands it back without any
   * copy or check.
   */
  @Bindable
  protected MailAccount mViewModel;

  public ItemMailBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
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
  public static ItemMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMailBoxBinding bind(@NonNull View view) {
    // Binds an already inflated item_mail_box view through the deprecated overload, using whatever
    // default component DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMailBoxBinding>inflateInternal(inflater, R.layout.item_mail_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMailBoxBinding>inflateInternal(inflater, R.layout.item_mail_box, null, false, component);
  }

  @Deprecated
  public static ItemMailBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being created for the item_mail_box layout id, so the view
    // passed in must come from that layout.
    return (ItemMailBoxBinding)bind(component, view, R.layout.item_mail_box);
  }
}
