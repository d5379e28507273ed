/*
 * Typed binding for fragment_mail_box, whose only referenced view is a RecyclerView. It carries
 * the MailBoxFragment and MailBoxViewModel as bindable variables. Static inflate overloads create
 * the view tree, and bind wraps an existing one, with all of them resolving through
 * ViewDataBinding with R.layout.fragment_mail_box. The setters are abstract, and the getters
 * return the last stored reference.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.module.mailbox.MailBoxFragment;
import com.bravilin.evnovel.module.mailbox.MailBoxViewModel;

public abstract class FragmentMailBoxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setPage stores a fragment, and getPage returns it unchanged.
   */
  @Bindable
  protected MailBoxFragment mPage;

  @Bindable
  protected MailBoxViewModel mViewModel;

  /**
   * Only the RecyclerView is passed in, so it is the single view from this layout held in a field,
   * and the root is still reachable through ViewDataBinding's getRoot.
   */
  public FragmentMailBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MailBoxFragment page);

  @Nullable()
  public MailBoxFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MailBoxViewModel viewModel);

  @Nullable()
  public MailBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which may be null, and inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent immediately, and the
    // binding is still returned to the caller.
    return ViewDataBinding.<FragmentMailBoxBinding>inflateInternal(inflater, R.layout.fragment_mail_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMailBoxBinding>inflateInternal(inflater, R.layout.fragment_mail_box, null, false, component);
  }

  public static FragmentMailBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated tree, and the view must be the root of a fragment_mail_box
    // layout.
    return (FragmentMailBoxBinding)bind(component, view, R.layout.fragment_mail_box);
  }
}
