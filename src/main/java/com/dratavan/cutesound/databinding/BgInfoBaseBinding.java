/*
 * Holds the four views and the bindable BgInfo shared by background item bindings; a subclass
 * passes in the views it casts from its bindings array and fills bgInfo through its setter.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public abstract class BgInfoBaseBinding extends ViewDataBinding {
    @Bindable
    protected BgInfo bgInfo;

    // views
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final CardView cvCard;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final View viewSelect;
    protected BgInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView civAvatar
        , CardView cvCard
        , ImageView ivImage
        , View viewSelect
        ) {
        // localFieldCount is the number of observable fields to track; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.civAvatar = civAvatar;
        this.cvCard = cvCard;
        this.ivImage = ivImage;
        this.viewSelect = viewSelect;
    }
}
