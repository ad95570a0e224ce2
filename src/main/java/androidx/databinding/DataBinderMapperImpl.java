package androidx.databinding;

/**
 * What the data binding compiler generates for the app: DataBindingUtil creates this mapper, and
 * it merges the app's mapper with the mappers that one collects as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melteno.anime.boy.girl.DataBinderMapperImpl());
  }
}
