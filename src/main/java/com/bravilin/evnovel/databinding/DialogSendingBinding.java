/*
 * Abstract data binding for the dialog_sending layout that holds its three text views and the
 * static factories that create it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate or
 * bind R.layout.dialog_sending through the ViewDataBinding runtime, which creates the instance.
 * Callers use only these factories and the public views.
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
 * Binding for R.layout.dialog_sending: the sending, failed and sent states of a send; the caller shows one of them.
 */
public abstract class DialogSendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSending;

  @NonNull
  public final TextView tvSuccess;

  /**
   * The subclass calls this with the views it mapped from the layout, already cast;
   * localFieldCount is the number of observable fields the subclass watches.
   */
  public DialogSendingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvError, TextView tvSending, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
    this.tvSending = tvSending;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static DialogSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the inflated view.
    return ViewDataBinding.<DialogSendingBinding>inflateInternal(inflater, R.layout.dialog_sending, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendingBinding>inflateInternal(inflater, R.layout.dialog_sending, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendingBinding)bind(component, view, R.layout.dialog_sending);
  }
}
