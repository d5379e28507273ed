/*
 * Factory methods for the dialog_choose_sender binding. Each call without a component takes
 * DataBindingUtil's default component and delegates to the deprecated form. That form passes
 * R.layout.dialog_choose_sender to ViewDataBinding, where the generated mapper turns the layout id
 * into the concrete subclass.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;

/**
 * Binding for R.layout.dialog_choose_sender: a layout no code shows; it has no bound views or variables.
 */
public abstract class DialogChooseSenderBinding extends ViewDataBinding {
  /**
   * Forwards only the component, the root and the subclass's observed-field count, because the
   * layout names no child views.
   */
  public DialogChooseSenderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChooseSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseSenderBinding>inflateInternal(inflater, R.layout.dialog_choose_sender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChooseSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are ignored and the
    // caller places the view.
    return ViewDataBinding.<DialogChooseSenderBinding>inflateInternal(inflater, R.layout.dialog_choose_sender, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogChooseSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of a dialog_choose_sender inflation gives the layout id match that the
    // mapper needs.
    return (DialogChooseSenderBinding)bind(component, view, R.layout.dialog_choose_sender);
  }
}
