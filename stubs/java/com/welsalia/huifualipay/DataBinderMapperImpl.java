// Stand-in for the data-binding mapper of the maker's library com.welsalia.huifualipay (com.welsalia.huifualipay.DataBinderMapperImpl, which
// its build generates and the app's mapper lists as a dependency): no layout of the stand-ins is
// bound, so it maps nothing.
package com.welsalia.huifualipay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
