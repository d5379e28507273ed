/*
 * Declares the typed binding for the empty_list_layout resource. It holds final references to a
 * clickable LinearLayout, the root FrameLayout and the message TextView, plus two bindable values:
 * a message string and a click listener. Every inflate and bind factory passes
 * R.layout.empty_list_layout to ViewDataBinding and casts the result to this type. The setters are
 * abstract, so the instance a caller receives is a concrete subclass.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;

public abstract class EmptyListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final FrameLayout isEmpty;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stays null until a subclass's setMessage stores a string, and getMessage returns that same
   * reference.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected View.OnClickListener mClick;

  public EmptyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLayout, FrameLayout isEmpty, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
    this.isEmpty = isEmpty;
    this.tvMessage = tvMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable()
  public String getMessage() {
    return mMessage;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable()
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, which is null unless one was registered,
    // and inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only supplies layout params for
    // the root, and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below both resolve the layout by R.layout.empty_list_layout, so
    // the returned type always matches this class.
    return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyListLayoutBinding>inflateInternal(inflater, R.layout.empty_list_layout, null, false, component);
  }

  public static EmptyListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one, and the view must
    // be the root of an empty_list_layout tree.
    return (EmptyListLayoutBinding)bind(component, view, R.layout.empty_list_layout);
  }
}
