/*
 * Declares the views and the bindable list view model for a pull-to-refresh list layout.
 * RecyclerListBindingImpl supplies the three views from its bindings array and implements the
 * setter that writes viewModel and schedules a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    /**
     * May be null. The subclass then binds empty list values and no listeners.
     */
    @Bindable
    protected BaseListViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected RecyclerListBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, RecyclerView recyclerView, RelativeLayout container, SwipeRefreshLayout refreshLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }
}
