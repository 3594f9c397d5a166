package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. Generated per app by the data-binding compiler: it merges
 * the app module's mapper, which in turn declares the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added here. Its collectDependencies brings in the library
    // mappers, so they are not listed again.
    addMapper(new com.valvator.DataBinderMapperImpl());
  }
}
