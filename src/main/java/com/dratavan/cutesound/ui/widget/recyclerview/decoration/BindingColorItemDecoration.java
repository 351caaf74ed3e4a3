package com.dratavan.cutesound.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * Item decorations handed to a list through data binding (RVItemDecoration): the binding gives a
 * factory, the list makes its decoration from it.
 */
public class BindingColorItemDecoration {

    public interface BindingColorItemDecorationFactory {
        RecyclerView.ItemDecoration create(Context context);
    }
}
