// Stand-in for the data-binding BR class of the maker's base library (com.welsalia.base.BR): the
// variable ids its list adapter binds. The values are the app's (BR.viewModel, BR.onItemClickListener),
// as the data-binding compiler would give them in the app's build.
package com.welsalia.base;

public class BR {
  public static final int onItemClickListener = 20;

  public static final int viewModel = 28;
}
