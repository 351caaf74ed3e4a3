/*
 * Exposes the two RecyclerView lists and the SwipeRefreshLayout of one layout as final fields of a
 * ViewDataBinding, with no bound variables; a subclass supplies the views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DualListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Only stores the views passed in; localFieldCount goes straight to ViewDataBinding.
     */
    protected DualListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        RecyclerView rvFirst, RecyclerView rvSecond, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.swipeRefresh = swipeRefresh;
    }
}
