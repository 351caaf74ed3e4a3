package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import com.dratavan.cutesound.common.widget.CircleImageView;

/**
 * Base of the ItemPkTeamTieResultBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemPkTeamTieResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvNick;
    @NonNull
    public final CircleImageView ivAvatar;

    protected ItemPkTeamTieResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvNick,
            CircleImageView ivAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.tvNick = tvNick;
        this.ivAvatar = ivAvatar;
    }
}
