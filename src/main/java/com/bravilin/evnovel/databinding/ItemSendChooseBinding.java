/*
 * Declares the binding API for the item_send_choose layout. It exposes the ivClear image view,
 * holds a click listener and a MailAccount bound as the view model, and offers static inflate and
 * bind factories. The setters are abstract, so the concrete binding decides how a new value is
 * stored and whether views are refreshed.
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

public abstract class ItemSendChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  /**
   * Both bindable fields are null until a setter runs, and the getters return whatever was last
   * stored.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected MailAccount mViewModel;

  public ItemSendChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Inflates without a parent, so the new tree is not attached to anything and no parent supplies
   * its layout params.
   */
  @NonNull
  public static ItemSendChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root to build the layout
   * params.
   */
  @NonNull
  public static ItemSendChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendChooseBinding>inflateInternal(inflater, R.layout.item_send_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSendChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSendChooseBinding>inflateInternal(inflater, R.layout.item_send_choose, null, false, component);
  }

  /**
   * Attaches a binding to a view that already exists; the view must be the root of an
   * item_send_choose tree for the cast in the overload below to hold.
   */
  public static ItemSendChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSendChooseBinding)bind(component, view, R.layout.item_send_choose);
  }
}
