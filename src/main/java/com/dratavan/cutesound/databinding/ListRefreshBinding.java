/*
 * Holds the recycler view, swipe-refresh layout and title bar of a list screen, which a subclass
 * supplies from the inflated layout. It declares no bindable variables, so it only gives typed
 * access to these views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.base.TitleBar;

public abstract class ListRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Each view is assigned once here, in the order recycler view, refresh layout, title bar, and
     * cannot be replaced afterwards.
     */
    protected ListRefreshBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
