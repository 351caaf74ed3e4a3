package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the ItemPkSpanResultBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemPkSpanResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final ImageView ivTeamFrame;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvScore;

    protected ItemPkSpanResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout userLayout,
            ImageView ivTeamFrame,
            ImageView ivRank,
            ImageView ivHead,
            TextView tvNick,
            TextView tvScore) {
        super(bindingComponent, root, localFieldCount);
        this.userLayout = userLayout;
        this.ivTeamFrame = ivTeamFrame;
        this.ivRank = ivRank;
        this.ivHead = ivHead;
        this.tvNick = tvNick;
        this.tvScore = tvScore;
    }
}
