package android.databinding;

/**
 * The mapper DataBindingUtil loads by name: it joins the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caldevo.corporate.DataBinderMapperImpl());
    }
}
