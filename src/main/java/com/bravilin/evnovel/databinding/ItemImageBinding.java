/*
 * Holds the item_image layout's close button and rounded logo view alongside a MailAccount value.
 * The inflate and bind factories load or wrap that layout. The abstract setViewModel is where a
 * subclass turns the account into view state, and getViewModel only reports the last value stored.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.data.bean.MailAccount;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped out of the layout and never reassigned,
   * so a holder may keep the reference for the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final QMUIRadiusImageView ivLogo;

  /**
   * Null until setViewModel is called; ItemImageBindingImpl stores the value here and then
   * schedules a rebind, so reading it right after setting does not mean the views already show it.
   */
  @Bindable
  protected MailAccount mViewModel;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, QMUIRadiusImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
  }

  public abstract void setViewModel(@Nullable MailAccount viewModel);

  @Nullable
  public MailAccount getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root only for layout params unless attachToRoot is true, in which case the inflated
    // view is also added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_image view and narrows the result to this type, so it expects
    // the view to come from that layout.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
