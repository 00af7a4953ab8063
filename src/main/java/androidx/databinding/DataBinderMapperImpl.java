package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name, which the data binding compiler generates per
 * app: it joins the app's own mapper, com.almefen.chat.wowed.android.DataBinderMapperImpl (and
 * through it the mappers that one depends on), loaded by name on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.almefen.chat.wowed.android");
  }
}
