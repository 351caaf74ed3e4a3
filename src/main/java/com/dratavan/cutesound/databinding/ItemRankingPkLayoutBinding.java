/*
 * Base of the item_ranking_pk_layout binding. It holds thirteen views handed in by a subclass,
 * among them a circular avatar, three TagsView rows and several text views, and lets callers
 * inflate or bind the layout through DataBindingUtil. It declares no variables.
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
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

/**
 * Base of the binding for layout item_ranking_pk_layout (built as RankItemCircleBindingImpl): its views and its variables.
 */
public abstract class ItemRankingPkLayoutBinding extends ViewDataBinding {

    /**
     * Final and set only by the constructor, so each field points at the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final CircleImageView avatarView;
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
    public final TextView tvARich;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMineRanking;
    @NonNull
    public final TextView tvMineRankingRich;
    @NonNull
    public final TextView tvRoomRankNum;
    @NonNull
    public final View view3;

    /**
     * Six TextView and three TagsView parameters sit next to each other, so a swapped pair still
     * compiles and stores the wrong view.
     */
    protected ItemRankingPkLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CircleImageView avatarView,
            ImageView imgAvatarBg,
            ImageView imgBgItemRank,
            TagsView tagsViewLevel,
            TagsView tagsViewName,
            TagsView tagsViewNameNew,
            TextView tvA,
            TextView tvARich,
            TextView tvAmount,
            TextView tvMineRanking,
            TextView tvMineRankingRich,
            TextView tvRoomRankNum,
            View view3) {
        // localFieldCount sizes the base's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.imgAvatarBg = imgAvatarBg;
        this.imgBgItemRank = imgBgItemRank;
        this.tagsViewLevel = tagsViewLevel;
        this.tagsViewName = tagsViewName;
        this.tagsViewNameNew = tagsViewNameNew;
        this.tvA = tvA;
        this.tvARich = tvARich;
        this.tvAmount = tvAmount;
        this.tvMineRanking = tvMineRanking;
        this.tvMineRankingRich = tvMineRankingRich;
        this.tvRoomRankNum = tvRoomRankNum;
        this.view3 = view3;
    }

    @NonNull
    public static ItemRankingPkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type ItemRankingPkLayoutBinding is inferred from the return type. DataBindingUtil's
        // result must be this class or a subclass, or the return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_pk_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemRankingPkLayoutBinding bind(@NonNull View view) {
        // view must be the root of an item_ranking_pk_layout view, and a view already bound
        // returns its existing binding.
        return DataBindingUtil.bind(view);
    }
}
