package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the PkTeamJoinBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class PkTeamJoinBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivJoinTeamAdd;
    @NonNull
    public final ImageView ivJoinTeamClose;
    @NonNull
    public final ImageView ivJoinTeamAvatar;
    @NonNull
    public final TextView tvNick;

    protected PkTeamJoinBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivJoinTeamAdd,
            ImageView ivJoinTeamClose,
            ImageView ivJoinTeamAvatar,
            TextView tvNick) {
        super(bindingComponent, root, localFieldCount);
        this.ivJoinTeamAdd = ivJoinTeamAdd;
        this.ivJoinTeamClose = ivJoinTeamClose;
        this.ivJoinTeamAvatar = ivJoinTeamAvatar;
        this.tvNick = tvNick;
    }
}
