/*
 * Keeps the three view references final and leaves the bindable fields to the subclass, which
 * declares the setters and writes to the fields; there are no getters or inflate helpers here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

/**
 * Base for a refreshable list inside a LinearLayout container. Holds the bindable view model and
 * click listener for subclasses to bind.
 */
public abstract class  FragmentBoxPrizeBinding extends ViewDataBinding{
    /**
     * Assigned by the subclass's setViewModel, which also marks bit 0x40 and requests a rebind.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    /**
     * Stored by the subclass's setClickListener without marking any bit or requesting a rebind.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected FragmentBoxPrizeBinding(DataBindingComponent bindingComponent,
                                  View root, int localFieldCount,
                                  RecyclerView recyclerView,
                                  LinearLayout container,
                                  SwipeRefreshLayout refreshLayout) {

        // The subclass passes 5, one slot for each observed view-model field.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.refreshLayout = refreshLayout;

    }
}
