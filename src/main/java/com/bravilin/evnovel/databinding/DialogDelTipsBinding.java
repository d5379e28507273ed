/*
 * Typed access to the dialog_del_tips binding: five views found by id are exposed as public final
 * fields, plus one bindable Boolean, isRed. The concrete subclass implements setIsRed, stores the
 * value in mIsRed and updates the views that depend on it. getIsRed simply reads mIsRed back.
 * Short factory overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which inflate or bind through ViewDataBinding with the layout id.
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
 * Binding for R.layout.dialog_del_tips: a title, a message, a cancel text and a confirm button whose colour follows isRed.
 */
public abstract class DialogDelTipsBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout btnConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mIsRed;

  /**
   * Views arrive sorted by id name, btnConfirm, tvCancel, tvConfirm, tvContent, tvTitle, and the
   * subclass must keep that order.
   */
  public DialogDelTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout btnConfirm, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value and requests a rebind, so the colour change shows only on
   * the next binding pass.
   */
  public abstract void setIsRed(@Nullable Boolean isRed);

  @Nullable
  public Boolean getIsRed() {
    // Returns null until setIsRed has been called.
    return mIsRed;
  }

  @NonNull
  public static DialogDelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDelTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDelTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDelTipsBinding>inflateInternal(inflater, R.layout.dialog_del_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDelTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root's layout_ attributes are not resolved
    // and the caller adds the view.
    return ViewDataBinding.<DialogDelTipsBinding>inflateInternal(inflater, R.layout.dialog_del_tips, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogDelTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_del_tips inflation, because the mapper picks the class
    // by this layout id.
    return (DialogDelTipsBinding)bind(component, view, R.layout.dialog_del_tips);
  }
}
