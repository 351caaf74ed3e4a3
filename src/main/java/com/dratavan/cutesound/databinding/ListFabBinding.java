/*
 * Declares the views and the bindable BaseListViewModel for a list layout with a floating action
 * button, two RecyclerViews, a ConstraintLayout and a SwipeRefreshLayout. A subclass passes in the
 * views it found in the layout and reads viewModel to fill the list and the refresh state.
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

public abstract class ListFabBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabGotoTop;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView rvPersonFollowing;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Written by ListFabBindingImpl.setViewModel and read back in its executeBindings; null is
     * allowed and binds empty defaults.
     */
    @Bindable
    protected BaseListViewModel viewModel;

    protected ListFabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        FloatingActionButton fabGotoTop, RecyclerView rvData, ConstraintLayout constraintLayout,
        RecyclerView rvPersonFollowing, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.fabGotoTop = fabGotoTop;
        this.rvData = rvData;
        this.constraintLayout = constraintLayout;
        this.rvPersonFollowing = rvPersonFollowing;
        this.swipeRefresh = swipeRefresh;
    }
}
