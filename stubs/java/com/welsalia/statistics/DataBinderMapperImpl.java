// Stand-in for the data-binding mapper of the maker's library com.welsalia.statistics (com.welsalia.statistics.DataBinderMapperImpl, which
// its build generates and the app's mapper lists as a dependency): no layout of the stand-ins is
// bound, so it maps nothing, as the base library's stand-in mapper.
package com.welsalia.statistics;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
