/*
 * Holds the eight views of the exchange-gifts screen as public final fields that screens use
 * directly. ExchangeGiftsBindingImpl looks these views up by id and passes them in through the
 * protected constructor. That constructor first hands the binding component, root and local field
 * count to ViewDataBinding, then stores each view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the ExchangeGiftsBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ExchangeGiftsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvExchangeRecord;
    @NonNull
    public final TextView tvRoomRecord;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvShardNum;
    @NonNull
    public final TextView tvTicketNum;

    /**
     * Each view argument comes from the subclass's mapped bindings array, in the same order as the
     * fields. localFieldCount sizes the observable registrations that ViewDataBinding keeps; the
     * Impl passes zero because it registers none.
     */
    protected ExchangeGiftsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivBack,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView tvExchangeRecord,
            TextView tvRoomRecord,
            TextView tvRule,
            TextView tvShardNum,
            TextView tvTicketNum) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvExchangeRecord = tvExchangeRecord;
        this.tvRoomRecord = tvRoomRecord;
        this.tvRule = tvRule;
        this.tvShardNum = tvShardNum;
        this.tvTicketNum = tvTicketNum;
    }
}
