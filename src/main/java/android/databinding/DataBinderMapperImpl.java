package android.databinding;

/**
 * The app's merged data-binding mapper: the app module's own mapper and, through its dependencies, those
 * of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.dratavan.cutesound.DataBinderMapperImpl());
    }
}
