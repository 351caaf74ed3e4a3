package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the ItemRoomThemeBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemRoomThemeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ImageView usedMark;

    protected ItemRoomThemeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvStatus,
            ImageView usedMark) {
        super(bindingComponent, root, localFieldCount);
        this.tvStatus = tvStatus;
        this.usedMark = usedMark;
    }
}
