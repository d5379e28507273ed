/*
 * Sends binding lookups to the app module's generated mapper, which the constructor registers with
 * the merged base class before any lookup runs.
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data-binding
 * compiler generates it in the app. It merges the app's mapper, which brings in the mappers of
 * the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravilin.evnovel.DataBinderMapperImpl());
  }
}
