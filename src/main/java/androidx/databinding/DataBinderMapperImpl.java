package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name. It hands every layout to the app module's
 * mapper, which in turn lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.box.DataBinderMapperImpl());
  }
}
