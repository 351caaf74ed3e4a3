/*
 * Base of the item_ranking_pk_room_layout binding. It holds eleven views passed by a subclass, led
 * by a RectRoundImageView avatar, and opens the layout through DataBindingUtil. No variable is
 * declared.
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
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

/**
 * Base of the binding for layout item_ranking_pk_room_layout (built as RankItemRectBindingImpl): its views and its variables.
 */
public abstract class ItemRankingPkRoomLayoutBinding extends ViewDataBinding {

    /**
     * Typed as RectRoundImageView, so the view at this slot in the layout must be that class or
     * one of its subclasses.
     */
    @NonNull
    public final RectRoundImageView avatarView;
    @NonNull
    public final ImageView imgAvatarBg;
    @NonNull
    public final ImageView imgBgItemRank;
    @NonNull
    public final TagsView tagsViewLevel;
    @NonNull
    public final TagsView tagsViewName;
    @NonNull
    public final TagsView tagsViewNameNew;
    @NonNull
    public final TextView tvA;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMineRanking;
    @NonNull
    public final TextView tvRoomRankNum;
    @NonNull
    public final View view3;

    /**
     * Eleven views arrive in a fixed order. Four TextView and three TagsView parameters run side
     * by side, so a swap compiles and binds the wrong view.
     */
    protected ItemRankingPkRoomLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RectRoundImageView avatarView,
            ImageView imgAvatarBg,
            ImageView imgBgItemRank,
            TagsView tagsViewLevel,
            TagsView tagsViewName,
            TagsView tagsViewNameNew,
            TextView tvA,
            TextView tvAmount,
            TextView tvMineRanking,
            TextView tvRoomRankNum,
            View view3) {
        // Runs before the fields are set, so the base sees none of these views during its own
        // construction.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.imgAvatarBg = imgAvatarBg;
        this.imgBgItemRank = imgBgItemRank;
        this.tagsViewLevel = tagsViewLevel;
        this.tagsViewName = tagsViewName;
        this.tagsViewNameNew = tagsViewNameNew;
        this.tvA = tvA;
        this.tvAmount = tvAmount;
        this.tvMineRanking = tvMineRanking;
        this.tvRoomRankNum = tvRoomRankNum;
        this.view3 = view3;
    }

    @NonNull
    public static ItemRankingPkRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false gives a view whose root layout parameters are not
        // applied.
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_pk_room_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemRankingPkRoomLayoutBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from item_ranking_pk_room_layout.
        return DataBindingUtil.bind(view);
    }
}
