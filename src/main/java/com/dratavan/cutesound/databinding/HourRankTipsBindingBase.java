package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the HourRankTipsBindingBase binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class HourRankTipsBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ImageView tipsIcon;
    @Bindable
    protected Object mTips;

    protected HourRankTipsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView closeButton,
            ImageView tipsIcon) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.tipsIcon = tipsIcon;
    }

    public abstract void setTips(@Nullable Object tips);

    @Nullable
    public Object getTips() {
        return mTips;
    }
}
