package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name, which the data binding compiler generates per
 * app: it joins the app's own mapper (and through it the mappers that mapper depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.almefen.chat.wowed.android.DataBinderMapperImpl());
  }
}
