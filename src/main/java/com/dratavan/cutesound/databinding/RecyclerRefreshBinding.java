/*
 * Holds typed references to a refreshable list screen's views (a RecyclerView inside a
 * SwipeRefreshLayout, plus a TitleBar) and the BaseListViewModel bound to them; a concrete
 * subclass finds the views and drives the updates.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public abstract class RecyclerRefreshBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected BaseListViewModel mViewModel;

    protected RecyclerRefreshBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView, android.support.v4.widget.SwipeRefreshLayout swipeRefresh, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }
}
