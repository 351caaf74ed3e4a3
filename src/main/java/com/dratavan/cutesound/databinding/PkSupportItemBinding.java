package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the PkSupportItemBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class PkSupportItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView supportIcon;
    @NonNull
    public final View avatarView;
    @NonNull
    public final TextView positionView;

    protected PkSupportItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView supportIcon,
            View avatarView,
            TextView positionView) {
        super(bindingComponent, root, localFieldCount);
        this.supportIcon = supportIcon;
        this.avatarView = avatarView;
        this.positionView = positionView;
    }
}
