/*
 * Declares the search-history row binding: the ivDel image view and two bindable variables, a
 * click listener and a SearchHistory entry. Static inflate and bind methods create or attach the
 * binding for R.layout.item_search_history, the short forms supplying DataBindingUtil's default
 * component.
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
import com.bravilin.evnovel.data.bean.SearchHistory;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * The delete icon, exposed so callers can reach it directly; the implementation also sets the
   * item click listener on it.
   */
  @NonNull
  public final ImageView ivDel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected SearchHistory mViewModel;

  /**
   * ivDel is handed in by the subclass after it has located the view, then kept in this final
   * field.
   */
  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable SearchHistory viewModel);

  @Nullable
  public SearchHistory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns its
    // binding.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.item_search_history.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
