package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the ItemPkSpanLiveBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemPkSpanLiveBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRank;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final ImageView ivHead;

    protected ItemPkSpanLiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvRank,
            ImageView ivRank,
            ImageView ivHead) {
        super(bindingComponent, root, localFieldCount);
        this.tvRank = tvRank;
        this.ivRank = ivRank;
        this.ivHead = ivHead;
    }
}
