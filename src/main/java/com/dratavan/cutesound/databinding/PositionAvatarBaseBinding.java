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
        // The subclass passes 0 as localFieldCount, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.bgTvPosition = bgTvPosition;
        this.ivAvatar = ivAvatar;
        this.ivRing = ivRing;
        this.flContainer = flContainer;
        this.tvAll = tvAll;
        this.tvPosition = tvPosition;
    }
}
