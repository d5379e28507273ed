/*
 * Gives callers a typed binding for the dialog_mail_box_list layout, exposing its list and one
 * text view as final fields that the concrete subclass sets once. The inflate and bind overloads
 * resolve the default component and forward to ViewDataBinding's shared code with this layout id.
 * That code builds the concrete binding.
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
 * Binding for R.layout.dialog_mail_box_list: the mailbox list popup: the accounts and the add-mailbox row.
 */
public abstract class DialogMailBoxListBinding extends ViewDataBinding {
  /**
   * Any adapter or layout manager comes from the caller; the binding only holds the reference.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A rebind never writes to it, so text or click handling set by the caller stays in place.
   */
  @NonNull
  public final TextView tvAllMail;

  /**
   * The fields are final, so the concrete class must pass in the views it found when it calls this
   * constructor.
   */
  public DialogMailBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, TextView tvAllMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAllMail = tvAllMail;
  }

  @NonNull
  public static DialogMailBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout parameters are applied to the root. attachToRoot controls whether
    // the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMailBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMailBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMailBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMailBoxListBinding>inflateInternal(inflater, R.layout.dialog_mail_box_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMailBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMailBoxListBinding>inflateInternal(inflater, R.layout.dialog_mail_box_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogMailBoxListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMailBoxListBinding)bind(component, view, R.layout.dialog_mail_box_list);
  }
}
