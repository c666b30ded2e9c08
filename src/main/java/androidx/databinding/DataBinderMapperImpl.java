package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name. It hands layouts to the app's mapper
 * and, through that mapper's dependencies, to the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanbetix.nearbypoc.DataBinderMapperImpl());
  }
}
