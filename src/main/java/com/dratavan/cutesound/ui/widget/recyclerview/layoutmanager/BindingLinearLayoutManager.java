package com.dratavan.cutesound.ui.widget.recyclerview.layoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * Layout managers handed to a list through data binding (RVLayoutManager): the binding gives a
 * factory, the list makes its manager from it.
 */
public class BindingLinearLayoutManager {

    public interface BindingLinearLayoutManagerFactory {
        RecyclerView.LayoutManager create(Context context);
    }
}
