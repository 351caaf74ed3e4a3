/*
 * Holds the thirty views of layout activity_room_manager as public final fields, plus one bindable
 * variable of type RoomInfo. A subclass looks the views up and passes them to the constructor,
 * which stores each of them once. The subclass also supplies setRoomInfo, while getRoomInfo here
 * returns whatever mRoomInfo holds. The static inflate and bind create or find the binding through
 * DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.NoDataView;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of the binding for layout activity_room_manager (built as RoomInfoBindingImpl): its views and its variables.
 */
public abstract class RoomInfoBinding extends ViewDataBinding {

    /**
     * Fields are declared in the constructor's parameter order. Many neighbouring parameters share
     * a type, so arguments passed in a different order would still compile and put the wrong view
     * into a field.
     */
    @NonNull
    public final ImageView layoutManagerList;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout layoutGiftWall;
    @NonNull
    public final ConstraintLayout btnFavorite;
    @NonNull
    public final ConstraintLayout btnPkRecord;
    @NonNull
    public final ImageView layoutRichDetails;
    @NonNull
    public final LinearLayout contentBackGroup;
    /**
     * LabelsView comes from the com.donkingliang.labels library, not from the platform.
     */
    @NonNull
    public final LabelsView labelsOwner;
    @NonNull
    public final LabelsView labelsManagers;
    @NonNull
    public final LinearLayout layoutManagerActions;
    @NonNull
    public final LinearLayout layoutConsortium;
    @NonNull
    public final LinearLayout followButton;
    @NonNull
    public final LinearLayout btnVisitorList;
    @NonNull
    public final ImageView layoutRoomSerial;
    @NonNull
    public final RecyclerView rvConsortium;
    @NonNull
    public final RecyclerView rvGiftWall;
    /**
     * SVGAImageView comes from the svgaplayer library; it is the only view of that type here.
     */
    @NonNull
    public final SVGAImageView ivRoomBg;
    /**
     * Go by the types, not the name prefixes: this field is a TextView, while layoutManagerList,
     * layoutRichDetails and layoutRoomSerial are ImageViews.
     */
    @NonNull
    public final TextView layoutManagers;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvNoConsortium;
    @NonNull
    public final TextView tvSerialTitle;
    @NonNull
    public final TextView tvSerialValue;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView tvFavoriteCount;
    @NonNull
    public final TextView tvNoManager;
    @NonNull
    public final TextView tvNoGift;
    @NonNull
    public final TextView roomIdText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final NoDataView vNoData;
    @Bindable
    protected RoomInfo mRoomInfo;

    protected RoomInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView layoutManagerList,
            CircleImageView avatarImage,
            LinearLayout layoutGiftWall,
            ConstraintLayout btnFavorite,
            ConstraintLayout btnPkRecord,
            ImageView layoutRichDetails,
            LinearLayout contentBackGroup,
            LabelsView labelsOwner,
            LabelsView labelsManagers,
            LinearLayout layoutManagerActions,
            LinearLayout layoutConsortium,
            LinearLayout followButton,
            LinearLayout btnVisitorList,
            ImageView layoutRoomSerial,
            RecyclerView rvConsortium,
            RecyclerView rvGiftWall,
            SVGAImageView ivRoomBg,
            TextView layoutManagers,
            TitleBar titleBar,
            TextView tvNoConsortium,
            TextView tvSerialTitle,
            TextView tvSerialValue,
            TextView followText,
            TextView tvFavoriteCount,
            TextView tvNoManager,
            TextView tvNoGift,
            TextView roomIdText,
            TextView titleText,
            TextView btnShare,
            NoDataView vNoData) {
        // The base constructor runs first with localFieldCount, the number of observable local
        // fields the subclass will track; the views are stored afterwards.
        super(bindingComponent, root, localFieldCount);
        this.layoutManagerList = layoutManagerList;
        this.avatarImage = avatarImage;
        this.layoutGiftWall = layoutGiftWall;
        this.btnFavorite = btnFavorite;
        this.btnPkRecord = btnPkRecord;
        this.layoutRichDetails = layoutRichDetails;
        this.contentBackGroup = contentBackGroup;
        this.labelsOwner = labelsOwner;
        this.labelsManagers = labelsManagers;
        this.layoutManagerActions = layoutManagerActions;
        this.layoutConsortium = layoutConsortium;
        this.followButton = followButton;
        this.btnVisitorList = btnVisitorList;
        this.layoutRoomSerial = layoutRoomSerial;
        this.rvConsortium = rvConsortium;
        this.rvGiftWall = rvGiftWall;
        this.ivRoomBg = ivRoomBg;
        this.layoutManagers = layoutManagers;
        this.titleBar = titleBar;
        this.tvNoConsortium = tvNoConsortium;
        this.tvSerialTitle = tvSerialTitle;
        this.tvSerialValue = tvSerialValue;
        this.followText = followText;
        this.tvFavoriteCount = tvFavoriteCount;
        this.tvNoManager = tvNoManager;
        this.tvNoGift = tvNoGift;
        this.roomIdText = roomIdText;
        this.titleText = titleText;
        this.btnShare = btnShare;
        this.vNoData = vNoData;
    }

    /**
     * Implemented by the subclass, which decides how the value reaches the views.
     */
    public abstract void setRoomInfo(@Nullable RoomInfo roomInfo);

    @Nullable
    public RoomInfo getRoomInfo() {
        // Returns the stored value as it is, or null if nothing was set.
        return mRoomInfo;
    }

    @NonNull
    public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_room_manager and returns the binding DataBindingUtil builds;
        // attachToRoot only has an effect when root is non-null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_room_manager, root, attachToRoot);
    }

    @NonNull
    public static RoomInfoBinding bind(@NonNull View view) {
        // Returns the binding already on the view, or builds one from its layout tag.
        return DataBindingUtil.bind(view);
    }
}
