package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Base of the ItemPkRankDevoteBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemPkRankDevoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRank;

    protected ItemPkRankDevoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivRank) {
        super(bindingComponent, root, localFieldCount);
        this.ivRank = ivRank;
    }
}
