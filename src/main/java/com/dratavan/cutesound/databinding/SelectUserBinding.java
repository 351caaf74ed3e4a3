package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the SelectUserBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class SelectUserBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    protected SelectUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView firstList,
            RecyclerView secondList) {
        super(bindingComponent, root, localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
