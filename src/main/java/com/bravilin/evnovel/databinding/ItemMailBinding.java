/*
 * Holds the item_mail layout's star image view together with a MessageBean and a click listener.
 * The inflate and bind factories create or wrap that layout. The two abstract setters are
 * implemented by a subclass that stores the value and queues a rebind, while the getters only
 * return the stored fields.
 */
package com.bravilin.evnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.evnovel.R;
import com.bravilin.evnovel.data.bean.MessageBean;

public abstract class ItemMailBinding extends ViewDataBinding {
  /**
   * The only view of this layout exposed as a field here; ItemMailBindingImpl keeps the layout's
   * other views in private fields of its own.
   */
  @NonNull
  public final ImageView emailCollect;

  @Bindable
  protected MessageBean mViewModel;

  /**
   * Null until set; ItemMailBindingImpl installs it as the star view's click handler on the next
   * rebind, so setting null clears the handler there.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  public ItemMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emailCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCollect = emailCollect;
  }

  public abstract void setViewModel(@Nullable MessageBean viewModel);

  @Nullable
  public MessageBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMailBinding>inflateInternal(inflater, R.layout.item_mail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMailBinding>inflateInternal(inflater, R.layout.item_mail, null, false, component);
  }

  @Deprecated
  public static ItemMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_mail view and narrows the result to this type, so the view
    // must come from that layout.
    return (ItemMailBinding)bind(component, view, R.layout.item_mail);
  }
}
