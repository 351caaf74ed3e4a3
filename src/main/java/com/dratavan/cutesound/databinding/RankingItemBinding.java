/*
 * Declares the avatar and badge views and the bindable ranking entry for a ranking row.
 * RankingItemBindingImpl fills the views from its bindings array and writes rankingInfo through
 * its setter, which also schedules a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

public abstract class RankingItemBinding extends ViewDataBinding {

    /**
     * May be null. The subclass then passes a null URL to the avatar and hides the badge.
     */
    @Bindable
    protected RoomRankingsInfo rankingInfo;

    @NonNull
    public final RoundedImageView avatarView;

    @NonNull
    public final ImageView championBadge;

    protected RankingItemBinding(DataBindingComponent dataBindingComponent, View root, int localFieldCount, RoundedImageView avatarView, ImageView championBadge) {
        super(dataBindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.championBadge = championBadge;
    }
}
