/*
 * Holds the views and the view model of a list-with-search layout for its binding subclass. These
 * are a RecyclerView, a search EditText, a SwipeRefreshLayout and a TitleBar, plus a
 * BaseListViewModel field that the subclass writes in setViewModel and reads when binding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SearchListAltBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected com.dratavan.cutesound.base.BaseListViewModel mViewModel;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;

    /**
     * localFieldCount goes to the base class as the number of observable registration slots. The
     * view arguments arrive already cast from the subclass's bindings array.
     */
    protected SearchListAltBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView
            , android.widget.EditText searchInput
            , android.support.v4.widget.SwipeRefreshLayout refreshLayout
            , com.dratavan.cutesound.base.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
