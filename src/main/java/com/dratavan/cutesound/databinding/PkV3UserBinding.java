/*
 * Holds the views of a PK user entry (two guidelines, the avatar, level image, name and rank
 * texts), three more views looked up by id, and the bindable PkV3UserInfo that a subclass renders.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class PkV3UserBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView ivTeamMark;
    public final android.widget.TextView tvScore;


    // views
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final com.dratavan.cutesound.common.widget.CircleImageView avatarView;
    @NonNull
    public final android.widget.ImageView levelImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView rankText;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.room.bean.PkV3UserInfo pkUserInfo;

    protected PkV3UserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.Guideline startGuideline
        , android.support.constraint.Guideline endGuideline
        , com.dratavan.cutesound.common.widget.CircleImageView avatarView
        , android.widget.ImageView levelImage
        , android.widget.TextView nameText
        , android.widget.TextView rankText
        ) {
        super(bindingComponent, root, localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.ivAvatar = root.findViewById(com.dratavan.cutesound.R.id.iv_avatar);
        this.ivTeamMark = root.findViewById(com.dratavan.cutesound.R.id.iv_team_mark);
        this.tvScore = root.findViewById(com.dratavan.cutesound.R.id.tv_score);
        // The remaining six views come from the subclass already resolved, and are marked
        // @NonNull.
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.avatarView = avatarView;
        this.levelImage = levelImage;
        this.nameText = nameText;
        this.rankText = rankText;
    }
}
