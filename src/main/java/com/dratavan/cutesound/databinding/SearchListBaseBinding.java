/*
 * Declares the view references of a list layout with a search field (RecyclerView, EditText,
 * SwipeRefreshLayout and title bar) and the bindable BaseListViewModel that a subclass binds to
 * them. The views are assigned once in the constructor, and the model is the only changing state.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    /**
     * Bindable so that a new model can be announced; a subclass reads it during its binding pass.
     */
    @Bindable
    protected BaseListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Assigns the located views once. Because the fields are final, the search field and list
     * cannot be swapped later.
     */
    protected SearchListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView,
                                    EditText searchEdit,
                                    SwipeRefreshLayout refreshLayout,
                                    TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
