/*
 * Holds the views of a seat avatar: a position background and text, the avatar, a ring, a
 * container and an "all" text, plus four more views looked up by id from the root. The constructor
 * first lets ViewDataBinding take the binding component, root and local field count, then fills
 * the four extra fields with findViewById and stores the six views supplied by the subclass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;

public abstract class PositionAvatarBaseBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final android.widget.ImageView ivHighlight;
    public final android.widget.ImageView micNumberBg;
    public final android.widget.TextView tvAllMic;
    public final android.widget.TextView tvMicNumber;

    @NonNull
    public final View bgTvPosition;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivRing;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvPosition;

    protected PositionAvatarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View bgTvPosition
        , CircleImageView ivAvatar
        , ImageView ivRing
        , FrameLayout flContainer
        , TextView tvAll
        , TextView tvPosition
    ) {
        super(bindingComponent, root, localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.ivHighlight = root.findViewById(com.dratavan.cutesound.R.id.iv_highlight);
        this.micNumberBg = root.findViewById(com.dratavan.cutesound.R.id.mic_number_bg);
        this.tvAllMic = root.findViewById(com.dratavan.cutesound.R.id.tv_all_mic);
        this.tvMicNumber = root.findViewById(com.dratavan.cutesound.R.id.tv_mic_number);
        this.bgTvPosition = bgTvPosition;
        this.ivAvatar = ivAvatar;
        this.ivRing = ivRing;
        this.flContainer = flContainer;
        this.tvAll = tvAll;
        this.tvPosition = tvPosition;
    }
}
