/*
 * Abstract binding for a layout holding a RecyclerView and a SwipeRefreshLayout. It exposes both
 * views as final fields and keeps a bindable BaseListViewModel that subclasses assign and read
 * when binding. The constructor passes the binding component, root view and observed-field count
 * to ViewDataBinding, then stores the two views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.base.BaseListViewModel;

/**
 * RecyclerView和SwipeRefreshLayout
 */
public abstract class RecyclerRefreshBase extends ViewDataBinding {

    /**
     * RecyclerRefreshBinding2 writes this in setViewModel and reads it once at the start of
     * executeBindings.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected RecyclerRefreshBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
