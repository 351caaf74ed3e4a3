/*
 * Holds the view references and bindable values for a room screen layout, so screens can reach
 * each view without searching the tree themselves. The views are filled in two ways. A concrete
 * subclass passes the @NonNull views into the constructor, while the remaining public fields are
 * looked up by id on the root view inside the same constructor. Three of those lookups are wrapped
 * in ViewStubProxy so their layouts can be inflated later. Click handling goes through setClick,
 * which records the listener here and then hands it to the subclass through the abstract
 * setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.widget.DrawableTextView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.dratavan.cutesound.avroom.widget.BottomView;
import com.dratavan.cutesound.avroom.widget.DragFrameLayout;
import com.dratavan.cutesound.avroom.widget.DragMiniLayout;
import com.dratavan.cutesound.avroom.widget.GiftComboBottomView;
import com.dratavan.cutesound.avroom.widget.GiftComboTopView;
import com.dratavan.cutesound.avroom.widget.LastGiftShowInRoomView;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.avroom.widget.MicroView;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.cutesound.avroom.widget.GiftSmallView;

/**
 * Abstract base whose subclass supplies setClickListener and the views it has already mapped;
 * everything found by id is resolved here, so both groups are in place once construction finishes.
 */
public abstract class AvRoomBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final ViewStubProxy blindDateStub;
    /**
     * Each non-stub field in this block comes from findViewById on the root, so it holds null when
     * the layout has no view with the matching id.
     */
    public final android.view.View diamondBoxView;
    /**
     * Proxy for a stub inflated on demand; once inflated, the proxy rather than the stub gives
     * access to the inflated view.
     */
    public final ViewStubProxy gameStub;
    public final LastGiftShowInRoomView giftShowView;
    /**
     * Two separate views share the GiftSmallView type: this one comes from gift_small_view and
     * giftSmallViewSecond from gift_small_view_second.
     */
    public final GiftSmallView giftSmallView;
    public final GiftSmallView giftSmallViewSecond;
    public final android.widget.LinearLayout goldBoxLayout;
    public final EditText inputEdit;
    public final android.widget.FrameLayout inputLayout;
    public final android.widget.TextView invitePkButton;
    public final android.widget.TextView invitePkCount;
    public final android.widget.ImageView moreRoomImage;
    public final android.widget.LinearLayout moreRoomLayout;
    public final ViewStubProxy nobleWelcomeStub;
    public final android.widget.TextView noticeText;
    public final DragFrameLayout pkContainer;
    public final DragMiniLayout pkMiniContainer;
    public final android.view.View quickReplyClose;
    public final android.widget.LinearLayout quickReplyLayout;
    public final android.support.v7.widget.RecyclerView quickReplyList;
    public final android.support.v7.widget.RecyclerView roomRankList;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView sendButton;
    public final android.widget.ImageView topSenderAvatar;
    public final SVGAImageView topSenderFrame;
    public final android.widget.LinearLayout topSenderLayout;
    public final android.widget.TextView treasureCount;
    public final TextView treasureCountdown;
    public final android.view.View turntableView;
    protected android.view.View.OnClickListener mClick;


    @NonNull
    public final View rootBackground;
    @NonNull
    public final BottomView bottomView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout sideLayout;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final DragFrameLayout dragFrame;
    @NonNull
    public final DragMiniLayout dragMiniLayout;
    @NonNull
    public final DrawableTextView actionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final TextView countText;
    @NonNull
    public final SVGAImageView svgaImage;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconTop;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconBottom;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final LastGiftShowInRoomView lastGiftView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout micLayout;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final MessageView messageView;
    @NonNull
    public final MicroView microView;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Five ViewStubProxy fields (stubProxy and the four stub*Proxy fields below) arrive as
     * parameters, unlike blindDateStub, gameStub and nobleWelcomeStub, which are built here and
     * get their containing binding set in the constructor.
     */
    @NonNull
    public final ViewStubProxy stubProxy;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RecyclerView seatList;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ViewStubProxy stubNameProxy;
    @NonNull
    public final ViewStubProxy stubOptionProxy;
    @NonNull
    public final ViewStubProxy stubBannerProxy;
    @NonNull
    public final ViewStubProxy stubPopupProxy;
    @NonNull
    public final GiftComboBottomView comboBottomView;
    @NonNull
    public final GiftComboTopView comboTopView;
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    /**
     * No setter for this value or for attachment appears in this class, so both are written from a
     * subclass or the package.
     */
    @Bindable
    protected ChatRoomMessage chatMessage;
    @Bindable
    protected CustomAttachment attachment;

    /**
     * Order inside matters: the base binding is set up first, then the by-id lookups run on root,
     * then the three proxies are attached to this binding, and only then are the passed views
     * stored.
     */
    protected AvRoomBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
                            final View rootBackground, final BottomView bottomView, final ConstraintLayout topLayout,
                            final ConstraintLayout middleLayout, final ConstraintLayout bottomLayout, final ConstraintLayout sideLayout,
                            final ImageView giftIcon, final RecyclerView messageList, final ImageView closeIcon, final ImageView
                                    avatarImage, final DragFrameLayout dragFrame, final DragMiniLayout dragMiniLayout, final DrawableTextView
                                    actionText, final TextView nameText, final EditText inputText, final FrameLayout overlayFrame,
                            final TextView countText, final SVGAImageView svgaImage, final ImageView iconStart,
                            final ImageView iconTop, final ImageView iconEnd, final ImageView iconBottom,
                            final ImageView iconLeft, final ImageView iconRight, final LastGiftShowInRoomView lastGiftView,
                            final LinearLayout infoLayout, final LinearLayout micLayout, final LinearLayout sendLayout,
                            final MessageView messageView, final MicroView microView, final ConstraintLayout headerLayout,
                            final ViewStubProxy stubProxy, final TextView titleText, final ConstraintLayout
                                    footerLayout, final RecyclerView seatList, final TextView priceText, final TextView
                                    timeText, final TextView tipText, final View dividerView, final ViewStubProxy
                                    stubNameProxy, final ViewStubProxy stubOptionProxy, final ViewStubProxy stubBannerProxy,
                            final ViewStubProxy stubPopupProxy, final GiftComboBottomView comboBottomView,
                            final GiftComboTopView comboTopView) {
        // Sets up the base binding with the component, the root and the count of observed fields
        // before any view is looked up.
        super(bindingComponent, root, localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.blindDateStub = new ViewStubProxy((android.view.ViewStub) root.findViewById(com.dratavan.cutesound.R.id.blind_date_stub));
        // findViewById searches root and its descendants and returns null when no view carries the
        // id.
        this.diamondBoxView = root.findViewById(com.dratavan.cutesound.R.id.iv_diamond_box);
        this.gameStub = new ViewStubProxy((android.view.ViewStub) root.findViewById(com.dratavan.cutesound.R.id.game_stub));
        // The field's type fixes the generic return type of findViewById, so a view of another
        // class under this id throws ClassCastException here.
        this.giftShowView = root.findViewById(com.dratavan.cutesound.R.id.gift_show_view);
        this.giftSmallView = root.findViewById(com.dratavan.cutesound.R.id.gift_small_view);
        this.giftSmallViewSecond = root.findViewById(com.dratavan.cutesound.R.id.gift_small_view_second);
        this.goldBoxLayout = root.findViewById(com.dratavan.cutesound.R.id.gold_box_layout);
        this.inputEdit = root.findViewById(com.dratavan.cutesound.R.id.input_edit);
        this.inputLayout = root.findViewById(com.dratavan.cutesound.R.id.input_layout);
        this.invitePkButton = root.findViewById(com.dratavan.cutesound.R.id.invite_pk_button);
        this.invitePkCount = root.findViewById(com.dratavan.cutesound.R.id.invite_pk_count);
        this.moreRoomImage = root.findViewById(com.dratavan.cutesound.R.id.more_room_image);
        this.moreRoomLayout = root.findViewById(com.dratavan.cutesound.R.id.more_room_layout);
        // The explicit ViewStub cast throws ClassCastException if this id names a view of another
        // type.
        this.nobleWelcomeStub = new ViewStubProxy((android.view.ViewStub) root.findViewById(com.dratavan.cutesound.R.id.noble_welcome_stub));
        this.noticeText = root.findViewById(com.dratavan.cutesound.R.id.notice_text);
        this.pkContainer = root.findViewById(com.dratavan.cutesound.R.id.pk_container);
        this.pkMiniContainer = root.findViewById(com.dratavan.cutesound.R.id.pk_mini_container);
        this.quickReplyClose = root.findViewById(com.dratavan.cutesound.R.id.quick_reply_close);
        this.quickReplyLayout = root.findViewById(com.dratavan.cutesound.R.id.quick_reply_layout);
        this.quickReplyList = root.findViewById(com.dratavan.cutesound.R.id.quick_reply_list);
        this.roomRankList = root.findViewById(com.dratavan.cutesound.R.id.room_rank_list);
        this.rootLayout = root.findViewById(com.dratavan.cutesound.R.id.root_layout);
        // The field is named sendButton, but it holds the view with id input_send.
        this.sendButton = root.findViewById(com.dratavan.cutesound.R.id.input_send);
        this.topSenderAvatar = root.findViewById(com.dratavan.cutesound.R.id.top_sender_avatar);
        this.topSenderFrame = root.findViewById(com.dratavan.cutesound.R.id.top_sender_frame);
        this.topSenderLayout = root.findViewById(com.dratavan.cutesound.R.id.top_sender_layout);
        this.treasureCount = root.findViewById(com.dratavan.cutesound.R.id.treasure_count);
        this.treasureCountdown = root.findViewById(com.dratavan.cutesound.R.id.treasure_countdown);
        this.turntableView = root.findViewById(com.dratavan.cutesound.R.id.iv_turntable);
        // Attaching this binding lets each proxy bind the layout it inflates with this binding's
        // DataBindingComponent; it runs only after all three proxies exist.
        this.blindDateStub.setContainingBinding(this);
        this.gameStub.setContainingBinding(this);
        this.nobleWelcomeStub.setContainingBinding(this);
        // From here on, the views come straight from the parameters, with no lookup and no null
        // check.
        this.rootBackground = rootBackground;
        this.bottomView = bottomView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.sideLayout = sideLayout;
        this.giftIcon = giftIcon;
        this.messageList = messageList;
        this.closeIcon = closeIcon;
        this.avatarImage = avatarImage;
        this.dragFrame = dragFrame;
        this.dragMiniLayout = dragMiniLayout;
        this.actionText = actionText;
        this.nameText = nameText;
        this.inputText = inputText;
        this.overlayFrame = overlayFrame;
        this.countText = countText;
        this.svgaImage = svgaImage;
        this.iconStart = iconStart;
        this.iconTop = iconTop;
        this.iconEnd = iconEnd;
        this.iconBottom = iconBottom;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.lastGiftView = lastGiftView;
        this.infoLayout = infoLayout;
        this.micLayout = micLayout;
        this.sendLayout = sendLayout;
        this.messageView = messageView;
        this.microView = microView;
        this.headerLayout = headerLayout;
        this.stubProxy = stubProxy;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.seatList = seatList;
        this.priceText = priceText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.dividerView = dividerView;
        this.stubNameProxy = stubNameProxy;
        this.stubOptionProxy = stubOptionProxy;
        this.stubBannerProxy = stubBannerProxy;
        this.stubPopupProxy = stubPopupProxy;
        this.comboBottomView = comboBottomView;
        this.comboTopView = comboTopView;
    }

    /**
     * Each subclass decides how the listener reaches its views; setClick depends on this to apply
     * it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Stores the listener before forwarding it, so getClick already returns it while the subclass
     * is applying it; passing null stores null in mClick.
     */
    public void setClick(android.view.View.OnClickListener click) {
        this.mClick = click;
        setClickListener(click);
    }

    /**
     * Returns only what setClick last stored, or null if setClick has never been called.
     */
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
