/*
 * Exposes the four views of one team slot row, an add icon, a close icon, an avatar and a nickname
 * label, to the code that fills them; inflate builds layout item_pk_team_item with its binding and
 * bind attaches to a view already inflated from it.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;

/**
 * Base of the binding for layout item_pk_team_item (built as ItemPkTeamItemBinding): its views and its variables.
 */
public abstract class PkTeamJoinBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivJoinTeamAdd;
    @NonNull
    public final ImageView ivJoinTeamClose;
    @NonNull
    public final AvatarView ivJoinTeamAvatar;
    @NonNull
    public final TextView tvNick;

    protected PkTeamJoinBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView ivJoinTeamAdd,
            ImageView ivJoinTeamClose,
            AvatarView ivJoinTeamAvatar,
            TextView tvNick) {
        // The subclass passes the views it found; each lands in a final field, so it cannot be
        // swapped later.
        super(bindingComponent, root, localFieldCount);
        this.ivJoinTeamAdd = ivJoinTeamAdd;
        this.ivJoinTeamClose = ivJoinTeamClose;
        this.ivJoinTeamAvatar = ivJoinTeamAvatar;
        this.tvNick = tvNick;
    }

    @NonNull
    public static PkTeamJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pk_team_item, root, attachToRoot);
    }

    @NonNull
    public static PkTeamJoinBinding bind(@NonNull View view) {
        // If the view already carries a binding recorded by setRootTag, DataBindingUtil returns
        // that one instead of building another.
        return DataBindingUtil.bind(view);
    }
}
