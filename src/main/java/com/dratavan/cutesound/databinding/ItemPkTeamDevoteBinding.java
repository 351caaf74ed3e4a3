package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Base of the ItemPkTeamDevoteBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemPkTeamDevoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRank;

    protected ItemPkTeamDevoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivRank) {
        super(bindingComponent, root, localFieldCount);
        this.ivRank = ivRank;
    }
}
