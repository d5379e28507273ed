/*
 * Gives callers a typed binding for the dialog_recover layout, holding four text views as final
 * references. The inflate and bind overloads resolve DataBindingUtil's default component and pass
 * this layout id to ViewDataBinding's shared code, which builds the concrete binding. No variables
 * are declared, so callers only read the view fields.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;

/**
 * Binding for R.layout.dialog_recover: the three target folders of a restore, above a cancel row.
 */
public abstract class DialogRecoverBinding extends ViewDataBinding {
  /**
   * tv1 to tv3 are plain references. The binding sets no text or listener on them, so both come
   * from the layout or the caller.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Like the other rows, it is never touched by a rebind, so any click handling is the caller's.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * The argument order must match what the concrete class passes: tv1, tv2, tv3, then tvCancel.
   */
  public DialogRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv1, TextView tv2, TextView tv3, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout parameters for the root. attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecoverBinding>inflateInternal(inflater, R.layout.dialog_recover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecoverBinding>inflateInternal(inflater, R.layout.dialog_recover, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogRecoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecoverBinding)bind(component, view, R.layout.dialog_recover);
  }
}
