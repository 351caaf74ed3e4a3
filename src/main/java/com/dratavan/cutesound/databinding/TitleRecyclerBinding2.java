/*
 * Holds typed references to a list screen's views: back and more images, a divider, a recycler
 * view, a swipe-refresh layout, the title bar, left and right texts and an empty view. No bindable
 * variables are declared, so the binding only gives direct access to these views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class TitleRecyclerBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView moreImage;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.TextView rightText;
    @NonNull
    public final android.view.View emptyView;

    /**
     * All nine views are passed in already resolved by a subclass and stored unchanged in final
     * fields; localFieldCount goes to ViewDataBinding as is.
     */
    protected TitleRecyclerBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backImage
        , android.widget.ImageView moreImage
        , android.view.View divider
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v4.widget.SwipeRefreshLayout refreshLayout
        , com.dratavan.cutesound.base.TitleBar titleBar
        , android.widget.TextView leftText
        , android.widget.TextView rightText
        , android.view.View emptyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.leftText = leftText;
        this.rightText = rightText;
        this.emptyView = emptyView;
    }

}
