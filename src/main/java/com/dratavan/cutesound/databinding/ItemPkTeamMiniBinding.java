package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;

/**
 * Base of the ItemPkTeamMiniBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ItemPkTeamMiniBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEmptySeat;
    @NonNull
    public final AvatarView avatarView;

    protected ItemPkTeamMiniBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivEmptySeat,
            AvatarView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.ivEmptySeat = ivEmptySeat;
        this.avatarView = avatarView;
    }
}
