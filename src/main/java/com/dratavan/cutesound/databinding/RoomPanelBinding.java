/*
 * Declares the view handles of a room screen layout and three bindable values: a click listener, a
 * visibility flag and the room info. A concrete subclass finds the views, passes them to the
 * protected constructor in a fixed order and implements the three setters. The constructor also
 * looks up the car animation view by id itself and keeps the guide ViewStub as a ViewStubProxy,
 * whose views exist only after inflation.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.avroom.blind_date.BlindSVGAView;
import com.dratavan.cutesound.avroom.widget.GiftV2View;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

public abstract class RoomPanelBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final SVGAImageView carAnimView;


    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final FrameLayout boxNotifyLayout;
    @NonNull
    public final FrameLayout giftNotifyLayout;
    @NonNull
    public final FrameLayout pkNotifyLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final GiftV2View giftView;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ImageView beautifulImage;
    /**
     * Bindable inputs that the subclass setters write and its binding pass reads.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Boxed, so it can be null; the subclass unboxes null as false.
     */
    @Bindable
    protected Boolean visible;
    @Bindable
    protected RoomInfo mRoomInfo;
    @NonNull
    public final ImageView roomIconImage;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final ImageView roomBackgroundImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final BlindSVGAView blindDateView;
    @NonNull
    public final SVGAImageView roomCarView;
    @NonNull
    public final RelativeLayout comboLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentRootLayout;
    @NonNull
    public final SVGAImageView richGroupView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView followImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final FrameLayout luckyBoxLayout;
    @NonNull
    public final SVGAImageView pkBeginView;
    @NonNull
    public final TextView moreText;
    /**
     * Proxy over a ViewStub: the stub's views and any binding for them exist only once it has been
     * inflated.
     */
    @NonNull
    public final ViewStubProxy guideStub;

    /**
     * Each parameter is stored in the field of the same name; only the subclass's argument order
     * and casts tie a found view to a field.
     */
    protected RoomPanelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout titleLayout
            , FrameLayout boxNotifyLayout
            , FrameLayout giftNotifyLayout
            , FrameLayout pkNotifyLayout
            , FrameLayout contentLayout
            , ImageView closeImage
            , ImageView badgeImage
            , GiftV2View giftView
            , ImageButton actionButton
            , ImageView beautifulImage
            , ImageView roomIconImage
            , ImageView lockImage
            , TextView tagText
            , ImageView roomBackgroundImage
            , LinearLayout bottomLayout
            , BlindSVGAView blindDateView
            , SVGAImageView roomCarView
            , RelativeLayout comboLayout
            , RelativeLayout rootLayout
            , ConstraintLayout contentRootLayout
            , SVGAImageView richGroupView
            , TextView titleText
            , ImageView giftIcon
            , ImageView shareImage
            , ImageView followImage
            , TextView nameText
            , FrameLayout luckyBoxLayout
            , SVGAImageView pkBeginView
            , TextView moreText
            , ViewStubProxy guideStub
    ) {
        // The base constructor runs first; the id lookup below searches the whole tree under root
        // and yields null when no view has that id, and carAnimView, unlike the other view fields,
        // carries no NonNull mark.
        super(bindingComponent, root, localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.carAnimView = root.findViewById(com.dratavan.cutesound.R.id.car_anim_view);
        this.titleLayout = titleLayout;
        this.boxNotifyLayout = boxNotifyLayout;
        this.giftNotifyLayout = giftNotifyLayout;
        this.pkNotifyLayout = pkNotifyLayout;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.badgeImage = badgeImage;
        this.giftView = giftView;
        this.actionButton = actionButton;
        this.beautifulImage = beautifulImage;
        this.roomIconImage = roomIconImage;
        this.lockImage = lockImage;
        this.tagText = tagText;
        this.roomBackgroundImage = roomBackgroundImage;
        this.bottomLayout = bottomLayout;
        this.blindDateView = blindDateView;
        this.roomCarView = roomCarView;
        this.comboLayout = comboLayout;
        this.rootLayout = rootLayout;
        this.contentRootLayout = contentRootLayout;
        this.richGroupView = richGroupView;
        this.titleText = titleText;
        this.giftIcon = giftIcon;
        this.shareImage = shareImage;
        this.followImage = followImage;
        this.nameText = nameText;
        this.luckyBoxLayout = luckyBoxLayout;
        this.pkBeginView = pkBeginView;
        this.moreText = moreText;
        this.guideStub = guideStub;
    }

    /**
     * Implementations decide whether a change marks the binding dirty and which views react to it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setVisible(@Nullable Boolean visible);

    /**
     * The parameter has the same name as its type, so inside an implementation RoomInfo in an
     * expression means the value.
     */
    public abstract void setRoomInfo(@Nullable RoomInfo RoomInfo);

}
