/*
 * Pairs a RecyclerView with a SwipeRefreshLayout and a @Bindable BaseListViewModel for a subclass
 * to bind. The subclass constructor must pass the two views in the order recyclerView, then
 * swipeRefresh. Both are stored only after the superclass constructor has taken the root.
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

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected BaseListViewModel viewModel;

    protected RefreshListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
