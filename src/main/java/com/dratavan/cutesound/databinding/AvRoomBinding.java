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

/**
 * View references for the room screen plus three bindable variables. Only clickListener has an
 * abstract setter here.
 */
public abstract class AvRoomBinding extends ViewDataBinding {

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
     * These ViewStubProxy fields are never null. The stub-backed view itself is reached through
     * the proxy and exists only once the stub is inflated.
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
    /**
     * The three bindable variables are stored by the implementing class. This class declares a
     * setter only for clickListener.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @Bindable
    protected ChatRoomMessage chatMessage;
    @Bindable
    protected CustomAttachment attachment;

    /**
     * Views arrive by position and must match the subclass's casts of the bindings array. Runs of
     * the same type, such as the six icon ImageViews and the four stub proxies, let a swap compile
     * while binding the wrong view.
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
        // localFieldCount is the number of observable fields the implementing class tracks.
        super(bindingComponent, root, localFieldCount);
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
     * The listener is stored by the implementing class. Which views receive it depends on that
     * class's dirty bits.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
