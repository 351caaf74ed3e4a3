/*
 * Holds the nine views that a purchase screen reads and writes, including buttons, a list and
 * several counters. A subclass finds the views in the layout and hands them to the constructor in
 * a fixed order, and the constructor stores each one in a final field.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the BuyPackageBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class BuyPackageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTicketRecord;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView btnBuy;
    @NonNull
    public final TextView btnCharge;
    @NonNull
    public final TextView tvStarNum;
    @NonNull
    public final TextView tvTicketNum;
    @NonNull
    public final TextView tvMyTicket;
    @NonNull
    public final TextView tvGoldNum;

    /**
     * The parameter order is the contract with subclasses. Seven of the views are TextViews, so
     * swapping two of them still compiles.
     */
    protected BuyPackageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivBack,
            TextView tvTicketRecord,
            RecyclerView recyclerView,
            TextView btnBuy,
            TextView btnCharge,
            TextView tvStarNum,
            TextView tvTicketNum,
            TextView tvMyTicket,
            TextView tvGoldNum) {
        // localFieldCount is supplied by the subclass, and BuyPackageBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTicketRecord = tvTicketRecord;
        this.recyclerView = recyclerView;
        this.btnBuy = btnBuy;
        this.btnCharge = btnCharge;
        this.tvStarNum = tvStarNum;
        this.tvTicketNum = tvTicketNum;
        this.tvMyTicket = tvMyTicket;
        // Once this last assignment runs, every view field is filled and stays fixed for the
        // binding's lifetime.
        this.tvGoldNum = tvGoldNum;
    }
}
