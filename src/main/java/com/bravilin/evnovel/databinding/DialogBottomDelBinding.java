/*
 * Typed factory for the dialog_bottom_del binding. It exposes the delete and cancel TextViews so
 * callers can attach click handlers directly, since the layout declares no variables. Short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * go through ViewDataBinding with the layout id.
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
 * Binding for R.layout.dialog_bottom_del: a delete action above a cancel row, shown as a bottom dialog.
 */
public abstract class DialogBottomDelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  /**
   * The views arrive in alphabetical order, tvCancel then tvDel, and the subclass must pass them
   * in that order to land in the right fields.
   */
  public DialogBottomDelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @NonNull
  public static DialogBottomDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomDelBinding>inflateInternal(inflater, R.layout.dialog_bottom_del, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against one, and the caller
    // must add the view itself.
    return ViewDataBinding.<DialogBottomDelBinding>inflateInternal(inflater, R.layout.dialog_bottom_del, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomDelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_bottom_del inflation, since the layout id picks the
    // binding class.
    return (DialogBottomDelBinding)bind(component, view, R.layout.dialog_bottom_del);
  }
}
