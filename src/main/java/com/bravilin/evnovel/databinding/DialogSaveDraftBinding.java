/*
 * Gives callers a typed binding for the dialog_save_draft layout, exposing save, delete and cancel
 * text views as final references. The inflate and bind overloads resolve the default component and
 * pass this layout id to ViewDataBinding's shared code, which builds the concrete binding. The
 * layout has no variables, so the view fields are the whole interface.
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
 * Binding for R.layout.dialog_save_draft: save draft, discard and cancel rows, shown when leaving the editor.
 */
public abstract class DialogSaveDraftBinding extends ViewDataBinding {
  /**
   * The three rows are plain references, and all click handling is attached by the caller.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters come in name order, tvCancel, tvDel, tvSave, which is not the order of the views'
   * slots in the concrete class.
   */
  public DialogSaveDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent gives the root its layout parameters. attachToRoot decides whether the
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveDraftBinding>inflateInternal(inflater, R.layout.dialog_save_draft, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveDraftBinding>inflateInternal(inflater, R.layout.dialog_save_draft, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSaveDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSaveDraftBinding)bind(component, view, R.layout.dialog_save_draft);
  }
}
