/*
 * Declares the view references and the bindable rankingsInfo variable shared by room ranking row
 * bindings, leaving the binding logic to a subclass. A subclass constructor passes in the eight
 * views it has mapped, in this fixed parameter order, and must implement setRoomRankings.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class RoomRankingItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TagsView firstTagsView;
    @NonNull
    public final TagsView secondTagsView;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final TextView nameView;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo rankingsInfo;

    protected RoomRankingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AvatarView avatarView
        , CheckBox checkBox
        , ConstraintLayout rootLayout
        , LinearLayout contentLayout
        , TagsView firstTagsView
        , TagsView secondTagsView
        , TextView rankView
        , TextView nameView
    ) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable local
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstTagsView = firstTagsView;
        this.secondTagsView = secondTagsView;
        this.rankView = rankView;
        this.nameView = nameView;
    }
    public abstract void setRoomRankings(@Nullable com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo rankingsInfo);

}
