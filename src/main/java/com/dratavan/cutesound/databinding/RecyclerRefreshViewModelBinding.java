/*
 * Declares the view references and the @Bindable BaseListViewModel for a refreshable list screen
 * with a TitleBar. A subclass fills the views through the constructor and must implement
 * setViewModel to store the model and update the views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public abstract class RecyclerRefreshViewModelBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected BaseListViewModel viewModel;

    protected RecyclerRefreshViewModelBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
}
