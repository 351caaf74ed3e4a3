/*
 * Declares the views and the one variable of the list_item_box_ranking binding and leaves the
 * binding logic to a subclass. The constructor takes the six views already mapped from the layout
 * and stores them in final fields, so they stay fixed for the binding's life. A subclass
 * implements setRankingsInfo to store the RoomRankingsInfo and drive the rebind, and
 * getRankingsInfo returns whatever was last stored. inflate and bind go through DataBindingUtil,
 * which chooses the concrete class for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;

/**
 * Base of the binding for layout list_item_box_ranking (built as ListItemBoxRankingBindingImpl): its views and its variables.
 */
public abstract class RankingItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAvatar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView rankingText;
    /**
     * Null until a subclass assigns it, so getRankingsInfo may return null.
     */
    @Bindable
    protected RoomRankingsInfo rankingsInfo;

    protected RankingItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout clAvatar,
            ImageView avatarImage,
            ImageView ivOne,
            TextView amountText,
            TextView nickText,
            TextView rankingText) {
        // localFieldCount comes from the subclass and sizes the library's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.clAvatar = clAvatar;
        this.avatarImage = avatarImage;
        this.ivOne = ivOne;
        this.amountText = amountText;
        this.nickText = nickText;
        this.rankingText = rankingText;
    }

    public abstract void setRankingsInfo(@Nullable RoomRankingsInfo rankingsInfo);

    @Nullable
    public RoomRankingsInfo getRankingsInfo() {
        return rankingsInfo;
    }

    @NonNull
    public static RankingItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_box_ranking, root, attachToRoot);
    }

    @NonNull
    public static RankingItemBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
