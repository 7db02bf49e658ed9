package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, in the form the binding compiler generates: it
 * merges the app's mapper (and through it the mappers of the libraries it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.oblavo.v2.DataBinderMapperImpl());
    addMapper(new io.oblavo.deals.DataBinderMapperImpl());
  }
}
