/*
 * Base for a swipe refresh around a recycler view driven by a BaseListViewModel. The model is kept
 * in the protected bindable viewModel field for a subclass to read when binding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

public abstract class RefreshRecyclerViewModelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    @Bindable
    protected com.dratavan.cutesound.base.BaseListViewModel viewModel;

    /**
     * This only stores the given views; viewModel stays null until a subclass sets it.
     */
    protected RefreshRecyclerViewModelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
