/*
 * Abstract base binding for layout_home_notice that exposes its notice frames, photos, rank badges
 * and icons as public fields for screens to fill, plus two bindable flags. A subclass supplies
 * most views through the constructor, and the six person and room avatars are looked up here by id
 * instead. noticeVisible is set only through the subclass's setNoticeVisible, while
 * setIsPersonRank just stores its value. Instances come from inflate or bind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout layout_home_notice (built as CircleNoticeBinding): its views and its variables.
 */
public abstract class LayoutHomeNoticeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout noticeFrame1;
    @NonNull
    public final FrameLayout noticeFrame2;
    @NonNull
    public final ImageView photo1;
    @NonNull
    public final ImageView photo2;
    @NonNull
    public final ImageView photo3;
    @NonNull
    public final ImageView ivRoomRankBadge1;
    @NonNull
    public final ImageView ivRoomRankBadge2;
    @NonNull
    public final ImageView ivRoomRankBadge3;
    @NonNull
    public final ImageView ivPersonRankBadge1;
    @NonNull
    public final ImageView ivPersonRankBadge2;
    @NonNull
    public final ImageView ivPersonRankBadge3;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView ivPersonAvatar1;
    public final ImageView ivPersonAvatar2;
    public final ImageView ivPersonAvatar3;
    public final ImageView ivRoomAvatar1;
    public final ImageView ivRoomAvatar2;
    public final ImageView ivRoomAvatar3;
    @Bindable
    protected Boolean noticeVisible;
    @Bindable
    protected Boolean mIsPersonRank;

    protected LayoutHomeNoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout noticeFrame1,
            FrameLayout noticeFrame2,
            ImageView photo1,
            ImageView photo2,
            ImageView photo3,
            ImageView ivRoomRankBadge1,
            ImageView ivRoomRankBadge2,
            ImageView ivRoomRankBadge3,
            ImageView ivPersonRankBadge1,
            ImageView ivPersonRankBadge2,
            ImageView ivPersonRankBadge3,
            ImageView icon1,
            ImageView icon2,
            ImageView icon3,
            TextView noticeTitle) {
        // localFieldCount comes from the subclass and tells the base how many observable fields it
        // may register.
        super(bindingComponent, root, localFieldCount);
        this.noticeFrame1 = noticeFrame1;
        this.noticeFrame2 = noticeFrame2;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.ivRoomRankBadge1 = ivRoomRankBadge1;
        this.ivRoomRankBadge2 = ivRoomRankBadge2;
        this.ivRoomRankBadge3 = ivRoomRankBadge3;
        this.ivPersonRankBadge1 = ivPersonRankBadge1;
        this.ivPersonRankBadge2 = ivPersonRankBadge2;
        this.ivPersonRankBadge3 = ivPersonRankBadge3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        // findViewById searches root and its descendants and returns null when no view has the id,
        // so any of these six fields is null if the layout lacks that avatar.
        this.ivPersonAvatar1 = root.findViewById(R.id.iv_person_avatar1);
        // views the screens reach that the Impl does not hand over
        this.ivPersonAvatar2 = root.findViewById(R.id.iv_person_avatar2);
        this.ivPersonAvatar3 = root.findViewById(R.id.iv_person_avatar3);
        this.ivRoomAvatar1 = root.findViewById(R.id.iv_room_avatar1);
        this.ivRoomAvatar2 = root.findViewById(R.id.iv_room_avatar2);
        this.ivRoomAvatar3 = root.findViewById(R.id.iv_room_avatar3);
    }

    public abstract void setNoticeVisible(@Nullable Boolean noticeVisible);

    @Nullable
    public Boolean getNoticeVisible() {
        return noticeVisible;
    }

    /**
     * Only stores the value. It neither notifies observers nor requests a rebind, so views change
     * only when a later bind reads mIsPersonRank.
     */
    public void setIsPersonRank(@Nullable Boolean isPersonRank) {
        this.mIsPersonRank = isPersonRank;
    }

    @Nullable
    public Boolean getIsPersonRank() {
        return mIsPersonRank;
    }

    @NonNull
    public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The declared return type is this abstract class, and the object is whatever subclass
        // DataBindingUtil creates for layout_home_notice.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_notice, root, attachToRoot);
    }

    @NonNull
    public static LayoutHomeNoticeBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, otherwise creates it.
        return DataBindingUtil.bind(view);
    }
}
