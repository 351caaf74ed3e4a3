/*
 * Declares the view references of a list layout (a RecyclerView, a SwipeRefreshLayout and a title
 * bar) and the bindable BaseListViewModel that a subclass applies to them. The views are fixed
 * once in the constructor, and the model is the only changing state.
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

public abstract class ListBaseBinding extends ViewDataBinding {

    /**
     * Bindable so that a new model can be announced; a subclass reads it during its binding pass.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Assigns the located views once. The fields are final, so the set of views is fixed for the
     * binding's life.
     */
    protected ListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView,
                              SwipeRefreshLayout refreshLayout,
                              TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
