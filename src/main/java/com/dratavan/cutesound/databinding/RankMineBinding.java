/*
 * Holds typed handles to the seventeen views of the own-rank row, from the indicator and rank
 * marks through avatar, titles and three tag rows to the score and an action view, leaving every
 * value to be set on those views by other code. It has no inflate or bind methods; a subclass
 * builds it and passes each view through the constructor, which copies it into a final field.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;

/**
 * Included row of the ranking lists showing the current user's own rank (myRank of RoomRankBindingBase and PKStarRankBinding).
 */
public abstract class RankMineBinding extends ViewDataBinding {

    /**
     * A plain View, like subtitleView and actionView, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View indicatorView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final ImageView rankBadge;
    @NonNull
    public final ImageView medalIcon;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView avatarBadge;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View subtitleView;
    /**
     * The three TagsView fields share one type; the constructor assigns them by position as
     * userTags, nameTags, scoreTags.
     */
    @NonNull
    public final TagsView userTags;
    @NonNull
    public final TagsView nameTags;
    @NonNull
    public final TagsView scoreTags;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final View actionView;

    protected RankMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View indicatorView,
            ImageView backgroundImage,
            ImageView rankIcon,
            TextView rankText,
            ImageView rankBadge,
            ImageView medalIcon,
            AvatarView avatarView,
            ImageView avatarImage,
            ImageView avatarBadge,
            TextView titleText,
            TextView subtitleText,
            View subtitleView,
            TagsView userTags,
            TagsView nameTags,
            TagsView scoreTags,
            TextView scoreText,
            View actionView) {
        // Seventeen views in fixed order; since many share ImageView, TextView or View, a
        // misordered call compiles but binds the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.indicatorView = indicatorView;
        this.backgroundImage = backgroundImage;
        this.rankIcon = rankIcon;
        this.rankText = rankText;
        this.rankBadge = rankBadge;
        this.medalIcon = medalIcon;
        this.avatarView = avatarView;
        this.avatarImage = avatarImage;
        this.avatarBadge = avatarBadge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.subtitleView = subtitleView;
        this.userTags = userTags;
        this.nameTags = nameTags;
        this.scoreTags = scoreTags;
        this.scoreText = scoreText;
        this.actionView = actionView;
    }
}
