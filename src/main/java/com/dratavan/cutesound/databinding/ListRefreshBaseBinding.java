/*
 * Holds a refreshable list layout's recycler view, swipe-refresh layout and title bar as public
 * final fields for callers and subclasses. A subclass finds the views and passes them in, and
 * localFieldCount goes to ViewDataBinding as the number of observed fields.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ListRefreshBaseBinding extends android.databinding.ViewDataBinding {


    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;

    protected ListRefreshBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v4.widget.SwipeRefreshLayout swipeRefresh
        , com.dratavan.cutesound.base.TitleBar titleBar
) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }
}
