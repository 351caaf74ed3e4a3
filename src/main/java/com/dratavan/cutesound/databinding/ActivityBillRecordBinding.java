/*
 * Declares the three views of a list layout (a RecyclerView, the SwipeRefreshLayout around it and
 * a TitleBar) and the BaseListViewModel variable bound to them. ActivityBillRecordBindingImpl
 * resolves the views, hands them to this constructor and fills mListViewModel. The final view
 * fields stay fixed for the binding's lifetime.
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
import com.dratavan.cutesound.base.TitleBar;

public abstract class ActivityBillRecordBinding extends ViewDataBinding {
    /**
     * Written by setViewModel in the subclass, which then calls notifyPropertyChanged(88) so
     * observers of this binding hear of the new model.
     */
    @Bindable
    protected BaseListViewModel mListViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register. The views are stored exactly as passed.
     */
    protected ActivityBillRecordBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TitleBar titleBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
