/*
 * Base holder for a list screen binding. It exposes a RecyclerView and a SwipeRefreshLayout as
 * fixed view references, and keeps a bindable list view model. The constructor passes the binding
 * component, root and observable field count up to ViewDataBinding.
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

public abstract class  ListBinding extends ViewDataBinding{
    /**
     * StatusListBinding writes this in setViewModel and reads it in executeBindings to get the
     * refresh listener.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected ListBinding(DataBindingComponent bindingComponent,
                                 View root, int localFieldCount,
                                 RecyclerView recyclerView,
                                 SwipeRefreshLayout refreshLayout) {

        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;

    }
}
