/*
 * Declares the bindable surface of the item_select row: the emailCollect image view and one
 * MessageBean variable. The static inflate and bind methods create or attach a binding for
 * R.layout.item_select, and the overloads without a component use DataBindingUtil's default one.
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
import com.bravilin.evnovel.data.bean.MessageBean;

public abstract class ItemSelectBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and exposed for callers to reach the view directly.
   */
  @NonNull
  public final ImageView emailCollect;

  @Bindable
  protected MessageBean mViewModel;

  /**
   * The subclass passes the located emailCollect view along with the local field count for
   * ViewDataBinding.
   */
  public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emailCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCollect = emailCollect;
  }

  public abstract void setViewModel(@Nullable MessageBean viewModel);

  @Nullable
  public MessageBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_select, optionally attaching it to root.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_select.
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
