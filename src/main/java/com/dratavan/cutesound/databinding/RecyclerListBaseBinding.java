/*
 * Keeps the @NonNull RecyclerView that a subclass maps from its layout, next to a @Bindable
 * BaseListViewModel. Only this class, its subclasses and classes in the package can assign the
 * model. It has the same shape as RecyclerBaseBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected BaseListViewModel viewModel;

    protected RecyclerListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
