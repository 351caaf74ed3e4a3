/*
 * Declares the view fields and the bindable list view model that FloatingListBindingImpl fills in.
 * The constructor stores the five views once. The subclass supplies them from its mapped bindings
 * array and implements the setter for viewModel.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class FloatingListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel, which also marks the binding dirty. It may be null,
     * in which case the list is bound with empty values.
     */
    @Bindable
    protected BaseListViewModel viewModel;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View topView;

    protected FloatingListBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, FloatingActionButton fab, RecyclerView recyclerView, ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout, View topView) {
        super(dataBindingComponent, root, localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.topView = topView;
    }
}
