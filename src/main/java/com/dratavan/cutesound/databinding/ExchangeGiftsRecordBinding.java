package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the ExchangeGiftsRecordBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ExchangeGiftsRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ExchangeGiftsRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
