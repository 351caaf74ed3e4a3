/*
 * Declares the four views of a searchable list layout and the BaseListViewModel variable bound to
 * it: a RecyclerView, an EditText for search input, a SwipeRefreshLayout and a TitleBar. A
 * subclass resolves the views, passes them to the constructor and sets mViewModel. The final
 * fields keep the same views for the binding's lifetime.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ActivityFamilyMemberManagerListBinding extends android.databinding.ViewDataBinding {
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
     * The views are stored as given. localFieldCount goes to ViewDataBinding as the count of
     * observables a subclass may register.
     */
    protected ActivityFamilyMemberManagerListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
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
