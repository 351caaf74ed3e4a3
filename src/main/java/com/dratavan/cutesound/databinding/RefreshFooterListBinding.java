/*
 * Holds the four views of a refresh list with a footer, plus the two bindable variables, viewModel
 * and clickListener, that a concrete subclass reads when it rebinds. The views are fixed at
 * construction, and the variables are written through the subclass's setters.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

public abstract class RefreshFooterListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView retryText;
    // variables
    @Bindable
    protected com.dratavan.cutesound.base.BaseListViewModel viewModel;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register.
     */
    protected RefreshFooterListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout footerLayout, android.support.v7.widget.RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, android.widget.TextView retryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.retryText = retryText;
    }
}
