/*
 * Abstract data binding for the dialog_tips_get_code layout, exposing its two text views and the
 * static factories. Each overload without a component forwards DataBindingUtil's default component
 * to a deprecated overload. That overload inflates or binds R.layout.dialog_tips_get_code through
 * the ViewDataBinding runtime, which supplies the instance.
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
 * Binding for R.layout.dialog_tips_get_code: the two mailbox kinds whose authorization code guide can be opened.
 */
public abstract class DialogTipsGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Receives tv1 and tv2 from the subclass, already cast from the array that mapBindings filled
   * for this layout.
   */
  public DialogTipsGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogTipsGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipsGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipsGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipsGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipsGetCodeBinding>inflateInternal(inflater, R.layout.dialog_tips_get_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTipsGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout parameters; the
    // caller adds the returned root view to its container.
    return ViewDataBinding.<DialogTipsGetCodeBinding>inflateInternal(inflater, R.layout.dialog_tips_get_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogTipsGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTipsGetCodeBinding)bind(component, view, R.layout.dialog_tips_get_code);
  }
}
