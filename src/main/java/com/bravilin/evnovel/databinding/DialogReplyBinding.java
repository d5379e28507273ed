/*
 * Gives callers a typed binding for the dialog_reply layout. An edit field and two text-view
 * buttons are exposed as final references, and two string variables, receiver and sender, feed
 * text views that only the concrete class holds. Setters are abstract so the concrete class can
 * mark the matching dirty bit and request a rebind, while getters just return the stored field.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;

/**
 * Binding for R.layout.dialog_reply: the reply editor; sender and receiver are shown above it.
 */
public abstract class DialogReplyBinding extends ViewDataBinding {
  /**
   * No expression writes to it, so a rebind never replaces what the user has typed.
   */
  @NonNull
  public final android.widget.EditText etContent;

  /**
   * tvCancel and tvConfirm get no text or listener from the binding; click handling is the
   * caller's.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected String mReceiver;

  @Bindable
  protected String mSender;

  public DialogReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The concrete class stores the value, flags it dirty and schedules a rebind.
   */
  public abstract void setReceiver(@Nullable String receiver);

  @Nullable
  public String getReceiver() {
    // Returns the stored value even before the pending rebind has shown it on screen.
    return mReceiver;
  }

  public abstract void setSender(@Nullable String sender);

  @Nullable
  public String getSender() {
    return mSender;
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReplyBinding>inflateInternal(inflater, R.layout.dialog_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReplyBinding>inflateInternal(inflater, R.layout.dialog_reply, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReplyBinding)bind(component, view, R.layout.dialog_reply);
  }
}
