/*
 * Base binding for layouts built around a single RecyclerView. It keeps that view, fixed at
 * construction, plus a protected view model slot that subclasses such as
 * StatusRecyclerViewModelBinding fill through their setters.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.base.BaseViewModel;

public abstract class AbstractRecyclerViewModelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected BaseViewModel mViewModel;

    protected AbstractRecyclerViewModelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
