package androidx.databinding;

// Root mapper DataBindingUtil loads by name; it defers to the app's own mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.jaltanor.streetview.DataBinderMapperImpl());
    }
}
