/*
 * Declares the views and the bindable BaseListViewModel for a list layout made of a RecyclerView,
 * a ConstraintLayout, a LinearLayout, a TextView and a SwipeRefreshLayout. The subclass supplies
 * the views and binds viewModel to the list and the refresh state.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class ListSumBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final TextView sumDynamic;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Written only through ListSumBindingImpl.setViewModel and read each time its bindings run;
     * null is allowed.
     */
    @Bindable
    protected BaseListViewModel viewModel;

    /**
     * Plain storage of the passed views; no binding happens here.
     */
    protected ListSumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        RecyclerView rvData, ConstraintLayout constraintLayout, LinearLayout linearContainer,
        TextView sumDynamic, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.rvData = rvData;
        this.constraintLayout = constraintLayout;
        this.linearContainer = linearContainer;
        this.sumDynamic = sumDynamic;
        this.swipeRefresh = swipeRefresh;
    }
}
