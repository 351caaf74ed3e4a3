/*
 * Stand-in for the data-binding runtime's (3.x) android.databinding.DataBinderMapper. The served runtime,
 * library 1.3.1, creates one with "new DataBinderMapper()" and asks it for every binding; from 3.x on, each
 * module's generated mapper extends it and names the mappers it depends on. A plain instance answers
 * through the app's merged mapper, android.databinding.DataBinderMapperImpl, as DataBindingUtil 3.x does.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapper {
    /** Read by ViewDataBinding 1.3.1. */
    static final int TARGET_MIN_SDK = 21;

    private DataBinderMapper merged;

    private DataBinderMapper merged() {
        if (merged == null) {
            try {
                merged = (DataBinderMapper) Class.forName("android.databinding.DataBinderMapperImpl").newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("the app has no android.databinding.DataBinderMapperImpl", e);
            }
        }
        return merged;
    }

    private boolean plain() {
        return getClass() == DataBinderMapper.class;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return plain() ? merged().getDataBinder(bindingComponent, view, layoutId) : null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return plain() ? merged().getDataBinder(bindingComponent, views, layoutId) : null;
    }

    public int getLayoutId(String tag) {
        return plain() ? merged().getLayoutId(tag) : 0;
    }

    public String convertBrIdToString(int id) {
        return plain() ? merged().convertBrIdToString(id) : null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
