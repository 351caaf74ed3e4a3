package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the DialogHourRankBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class DialogHourRankBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTimeLeft;
    @NonNull
    public final TextView tipsButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected Object mRankingInfo;

    protected DialogHourRankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvTimeLeft,
            TextView tipsButton,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.tvTimeLeft = tvTimeLeft;
        this.tipsButton = tipsButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setRankingInfo(@Nullable Object rankingInfo);

    @Nullable
    public Object getRankingInfo() {
        return mRankingInfo;
    }
}
