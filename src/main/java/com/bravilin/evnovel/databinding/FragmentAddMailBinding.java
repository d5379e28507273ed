/*
 * Typed binding for fragment_add_mail. It exposes the account and password edit fields, two
 * ImageViews and two TextViews, and carries the hosting AddMailFragment and AddMailViewModel as
 * bindable variables. Callers create it with inflate, or use bind to wrap a root that is already
 * inflated. Every factory passes R.layout.fragment_add_mail to ViewDataBinding and casts the
 * result to this type. The variable setters are abstract, and the getters return whatever a
 * subclass last stored.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.mailbox.add.AddMailFragment;
import com.bravilin.evnovel.module.mailbox.add.AddMailViewModel;

public abstract class FragmentAddMailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final TextView tvHowToGet;

  @NonNull
  public final TextView tvUser;

  /**
   * Null until a subclass's setPage stores a fragment, and getPage hands back that same reference.
   */
  @Bindable
  protected AddMailFragment mPage;

  @Bindable
  protected AddMailViewModel mViewModel;

  /**
   * The six views must arrive in the declared order. Because etAccount and etPassword share a
   * type, as do the two ImageViews and the two TextViews, swapping either pair still compiles.
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it can
   * watch.
   */
  public FragmentAddMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAccount, AppCompatEditText etPassword, ImageView ivCheckbox,
      ImageView ivHide, TextView tvHowToGet, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivCheckbox = ivCheckbox;
    this.ivHide = ivHide;
    this.tvHowToGet = tvHowToGet;
    this.tvUser = tvUser;
  }

  public abstract void setPage(@Nullable AddMailFragment page);

  @Nullable()
  public AddMailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AddMailViewModel viewModel);

  @Nullable()
  public AddMailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent with attachToRoot false lets the root take the parent's layout params
    // without being added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMailBinding>inflateInternal(inflater, R.layout.fragment_add_mail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params written on the root element in the XML are not
    // applied.
    return ViewDataBinding.<FragmentAddMailBinding>inflateInternal(inflater, R.layout.fragment_add_mail, null, false, component);
  }

  public static FragmentAddMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree, and the view must be the root of a fragment_add_mail layout.
    return (FragmentAddMailBinding)bind(component, view, R.layout.fragment_add_mail);
  }
}
