/*
 * Holds a list layout's recycler view and title bar as public final fields. LabelsBinding supplies
 * them from its mapped array, with recyclerView from slot 2 and titleBar from slot 1.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ListTitleBarBinding extends android.databinding.ViewDataBinding {


    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;

    protected ListTitleBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.dratavan.cutesound.base.TitleBar titleBar
) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
