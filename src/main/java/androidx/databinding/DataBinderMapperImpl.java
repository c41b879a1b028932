package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name, as the data binding compiler would
 * generate it: it merges the app's own mapper (which brings in its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalledex.zentevo.DataBinderMapperImpl());
  }
}
