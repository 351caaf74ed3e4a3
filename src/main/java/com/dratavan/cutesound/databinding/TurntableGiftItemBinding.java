package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the TurntableGiftItemBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class TurntableGiftItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPrize;
    @NonNull
    public final TextView tvPrizeNum;

    protected TurntableGiftItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivPrize,
            TextView tvPrizeNum) {
        super(bindingComponent, root, localFieldCount);
        this.ivPrize = ivPrize;
        this.tvPrizeNum = tvPrizeNum;
    }
}
