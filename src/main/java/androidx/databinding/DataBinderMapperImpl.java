package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper and, through its dependencies, the
 * libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixnofen.cloud.DataBinderMapperImpl());
  }
}
