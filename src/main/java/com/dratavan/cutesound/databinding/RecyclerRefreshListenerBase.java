/*
 * Abstract binding holding a RecyclerView and a SwipeRefreshLayout as final fields, plus a
 * bindable BaseListViewModel. It also declares setViewModel, so callers can assign the model
 * through this base type. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding before storing the views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.base.BaseListViewModel;

/**
 * RecyclerView和SwipeRefreshLayout
 */
public abstract class RecyclerRefreshListenerBase extends ViewDataBinding {

    @Bindable
    protected BaseListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected RecyclerRefreshListenerBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * RecyclerRefreshLoadingBinding implements this by storing the model, setting its dirty bit,
     * announcing the change and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
}
