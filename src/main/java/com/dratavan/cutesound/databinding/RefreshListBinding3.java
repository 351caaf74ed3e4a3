/*
 * Holds the view handles of a refreshable list layout (a RecyclerView, a RelativeLayout root and a
 * SwipeRefreshLayout) plus the bindable BaseListViewModel that drives them. The concrete subclass
 * supplies the views by position and implements the view-model setter and the binding pass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Bindable view-model that the subclass's setter writes and its binding pass reads; it may be
     * null, in which case the views get default values.
     */
    @Bindable
    protected BaseListViewModel viewModel;

    protected RefreshListBinding3(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , RelativeLayout rootLayout
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
    }
}
