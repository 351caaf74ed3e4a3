/*
 * Base for a layout with a recycler view inside a swipe refresh, plus a text view named emptyText.
 * It declares no bindable variables, only the three views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

public abstract class RefreshRecyclerTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView emptyText;

    /**
     * This stores the views a subclass supplies, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected RefreshRecyclerTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }
}
