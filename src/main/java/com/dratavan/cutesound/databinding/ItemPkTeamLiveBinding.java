package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dratavan.cutesound.ui.widget.AvatarView;

/**
 * Base of the ItemPkTeamLiveBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemPkTeamLiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEmptySeat;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TextView tvNick;

    protected ItemPkTeamLiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivEmptySeat,
            AvatarView avatarView,
            TextView tvNick) {
        super(bindingComponent, root, localFieldCount);
        this.ivEmptySeat = ivEmptySeat;
        this.avatarView = avatarView;
        this.tvNick = tvNick;
    }
}
