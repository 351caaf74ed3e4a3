/*
 * Holds the views of the bottom gift dialog layout and two bindable click-listener variables.
 * Fifty-five views arrive through the constructor from a concrete subclass, and twelve more are
 * found by id in the root after the super call. Listener handling is split: setClick stores mClick
 * and forwards the same listener to the abstract setClickListener. clickListener, which
 * getClickListener reads, is left for the subclass to fill. Callers obtain an instance through
 * inflate or bind before setting either listener.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.FadingEdgeRecyclerView;
import com.dratavan.cutesound.ui.widget.gift.PageIndicatorView;

/**
 * Base of the binding for layout dialog_bottom_gift (built as GiftDialogBindingImpl): its views and its variables.
 */
public abstract class AbstractGiftDialogBinding extends ViewDataBinding {

    /**
     * These fields are filled by the constructor in declaration order. Change a field, its
     * parameter and its assignment together so they stay lined up.
     */
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final ConstraintLayout knapInfoLayout;
    @NonNull
    public final ConstraintLayout firstChargeLayout;
    @NonNull
    public final ConstraintLayout vipCardIndicator;
    @NonNull
    public final ConstraintLayout giftPanelBackground;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final RelativeLayout sendLayout;
    @NonNull
    public final LinearLayout giftDialogFooter;
    @NonNull
    public final LinearLayout giftDialogHeader;
    /**
     * Typed as PageIndicatorView, so callers can use that widget's own methods on it without a
     * cast.
     */
    @NonNull
    public final PageIndicatorView instructionTipLayout;
    @NonNull
    public final RelativeLayout giftNumberLayout;
    @NonNull
    public final TextView giftNumberText;
    @NonNull
    public final RecyclerView giftRecyclerView;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final ImageView giftActionIcon;
    @NonNull
    public final ImageView chargeIcon;
    @NonNull
    public final ImageView knapIndicator;
    @NonNull
    public final ImageView turntableGiftImage;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ImageView vouchersGiftImage;
    @NonNull
    public final LinearLayout llAllIn;
    @NonNull
    public final LinearLayout giftOptionLayout;
    @NonNull
    public final LinearLayout llNewUserGiftTips;
    @NonNull
    public final LinearLayout vouchersBackground;
    @NonNull
    public final LinearLayout turntableGiftLayout;
    @NonNull
    public final RelativeLayout normalIndicator;
    @NonNull
    public final RelativeLayout giftTopLayout;
    @NonNull
    public final FrameLayout dismissArea;
    /**
     * Typed as FadingEdgeRecyclerView, the only field of that type in this binding.
     */
    @NonNull
    public final FadingEdgeRecyclerView singleUserLayout;
    @NonNull
    public final RelativeLayout giftRootLayout;
    @NonNull
    public final TextView allGiftText;
    @NonNull
    public final TextView sendAllGiftButton;
    @NonNull
    public final TextView bagActionText;
    @NonNull
    public final TextView chargeText;
    @NonNull
    public final TextView cardActionText;
    @NonNull
    public final TextView firstChargeText;
    @NonNull
    public final TextView vipCardNameText;
    @NonNull
    public final TextView giftInstructionText;
    @NonNull
    public final TextView giftActionText;
    @NonNull
    public final TextView turntableGiftTimeText;
    @NonNull
    public final TextView userNickText;
    /**
     * activityTab and the five tab*Text fields are all plain TextViews, so the constructor cannot
     * catch two of them swapped by type.
     */
    @NonNull
    public final TextView tabActivityText;
    @NonNull
    public final TextView tabBagText;
    @NonNull
    public final TextView tabCardText;
    @NonNull
    public final TextView tabGiftText;
    @NonNull
    public final TextView tabLuckyText;
    @NonNull
    public final TextView tagDescText;
    @NonNull
    public final TextView tagSecondDescText;
    @NonNull
    public final TextView activityTab;
    /**
     * These five fields are held as plain View, so code using them can call only View methods,
     * such as visibility changes, without casting.
     */
    @NonNull
    public final View activityIndicator;
    @NonNull
    public final View vTabBag;
    @NonNull
    public final View vipCardLayout;
    @NonNull
    public final View vTabGift;
    @NonNull
    public final View luckyIndicator;
    public final RecyclerView micMemberRecyclerView;
    public final TextView allMicButton;
    public final TextView vipCardInfoText;
    public final TextView vipCardTab;
    public final TextView totalPriceText;
    public final LinearLayout vouchersLayout;
    public final TextView goldText;
    public final TextView turntableMoreButton;
    public final TextView instructionTipText;
    public final TextView luckyTab;
    public final TextView normalTab;
    public final TextView knapTab;
    /**
     * Read by getClickListener. Nothing in this class assigns it, so it holds whatever the
     * subclass's setClickListener stores, or null before that.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Written only by setClick and read only by getClick. It can therefore differ from
     * clickListener if setClickListener is called directly.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * localFieldCount goes unchanged to ViewDataBinding and bounds how many observables the
     * binding can register. The fifty-five view arguments map to fields purely by position, so a
     * reordered call puts views in the wrong fields without a compile error wherever the types
     * coincide.
     */
    protected AbstractGiftDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView firstActionText,
            TextView secondActionText,
            ConstraintLayout knapInfoLayout,
            ConstraintLayout firstChargeLayout,
            ConstraintLayout vipCardIndicator,
            ConstraintLayout giftPanelBackground,
            EditText messageInput,
            RelativeLayout sendLayout,
            LinearLayout giftDialogFooter,
            LinearLayout giftDialogHeader,
            PageIndicatorView instructionTipLayout,
            RelativeLayout giftNumberLayout,
            TextView giftNumberText,
            RecyclerView giftRecyclerView,
            CircleImageView userAvatar,
            ImageView giftActionIcon,
            ImageView chargeIcon,
            ImageView knapIndicator,
            ImageView turntableGiftImage,
            ImageView headerIcon,
            ImageView vouchersGiftImage,
            LinearLayout llAllIn,
            LinearLayout giftOptionLayout,
            LinearLayout llNewUserGiftTips,
            LinearLayout vouchersBackground,
            LinearLayout turntableGiftLayout,
            RelativeLayout normalIndicator,
            RelativeLayout giftTopLayout,
            FrameLayout dismissArea,
            FadingEdgeRecyclerView singleUserLayout,
            RelativeLayout giftRootLayout,
            TextView allGiftText,
            TextView sendAllGiftButton,
            TextView bagActionText,
            TextView chargeText,
            TextView cardActionText,
            TextView firstChargeText,
            TextView vipCardNameText,
            TextView giftInstructionText,
            TextView giftActionText,
            TextView turntableGiftTimeText,
            TextView userNickText,
            TextView tabActivityText,
            TextView tabBagText,
            TextView tabCardText,
            TextView tabGiftText,
            TextView tabLuckyText,
            TextView tagDescText,
            TextView tagSecondDescText,
            TextView activityTab,
            View activityIndicator,
            View vTabBag,
            View vipCardLayout,
            View vTabGift,
            View luckyIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.firstActionText = firstActionText;
        this.secondActionText = secondActionText;
        this.knapInfoLayout = knapInfoLayout;
        this.firstChargeLayout = firstChargeLayout;
        this.vipCardIndicator = vipCardIndicator;
        this.giftPanelBackground = giftPanelBackground;
        this.messageInput = messageInput;
        this.sendLayout = sendLayout;
        this.giftDialogFooter = giftDialogFooter;
        this.giftDialogHeader = giftDialogHeader;
        this.instructionTipLayout = instructionTipLayout;
        this.giftNumberLayout = giftNumberLayout;
        this.giftNumberText = giftNumberText;
        this.giftRecyclerView = giftRecyclerView;
        this.userAvatar = userAvatar;
        this.giftActionIcon = giftActionIcon;
        this.chargeIcon = chargeIcon;
        this.knapIndicator = knapIndicator;
        this.turntableGiftImage = turntableGiftImage;
        this.headerIcon = headerIcon;
        this.vouchersGiftImage = vouchersGiftImage;
        this.llAllIn = llAllIn;
        this.giftOptionLayout = giftOptionLayout;
        this.llNewUserGiftTips = llNewUserGiftTips;
        this.vouchersBackground = vouchersBackground;
        this.turntableGiftLayout = turntableGiftLayout;
        this.normalIndicator = normalIndicator;
        this.giftTopLayout = giftTopLayout;
        this.dismissArea = dismissArea;
        this.singleUserLayout = singleUserLayout;
        this.giftRootLayout = giftRootLayout;
        this.allGiftText = allGiftText;
        this.sendAllGiftButton = sendAllGiftButton;
        this.bagActionText = bagActionText;
        this.chargeText = chargeText;
        this.cardActionText = cardActionText;
        this.firstChargeText = firstChargeText;
        this.vipCardNameText = vipCardNameText;
        this.giftInstructionText = giftInstructionText;
        this.giftActionText = giftActionText;
        this.turntableGiftTimeText = turntableGiftTimeText;
        this.userNickText = userNickText;
        this.tabActivityText = tabActivityText;
        this.tabBagText = tabBagText;
        this.tabCardText = tabCardText;
        this.tabGiftText = tabGiftText;
        this.tabLuckyText = tabLuckyText;
        this.tagDescText = tagDescText;
        this.tagSecondDescText = tagSecondDescText;
        this.activityTab = activityTab;
        this.activityIndicator = activityIndicator;
        this.vTabBag = vTabBag;
        this.vipCardLayout = vipCardLayout;
        this.vTabGift = vTabGift;
        this.luckyIndicator = luckyIndicator;
        // views the screens reach that the Impl does not hand over
        this.micMemberRecyclerView = root.findViewById(R.id.mic_member_recycler_view);
        this.allMicButton = root.findViewById(R.id.tv_all_mic);
        this.vipCardInfoText = root.findViewById(R.id.vip_card_info_text);
        this.vipCardTab = root.findViewById(R.id.vip_card_tab);
        this.totalPriceText = root.findViewById(R.id.total_price_text);
        this.vouchersLayout = root.findViewById(R.id.vouchers_layout);
        this.goldText = root.findViewById(R.id.gold_text);
        this.turntableMoreButton = root.findViewById(R.id.turntable_more_button);
        this.instructionTipText = root.findViewById(R.id.instruction_tip_text);
        this.luckyTab = root.findViewById(R.id.lucky_tab);
        this.normalTab = root.findViewById(R.id.normal_tab);
        this.knapTab = root.findViewById(R.id.knap_tab);
    }

    /**
     * Abstract, so each concrete binding defines what passing a listener, or null, does to the
     * views. setClick relies on it for forwarding.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the field as stored. It is not derived from mClick.
        return clickListener;
    }

    /**
     * Example: setClick(l) makes getClick() return l and passes l to setClickListener, while
     * setClick(null) clears mClick and forwards null the same way. Because mClick is stored first,
     * it already holds the new listener while setClickListener runs.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        setClickListener(click); // the Impl hands clickListener to the tagged views
    }

    @Nullable
    public View.OnClickListener getClick() {
        // Returns only what setClick stored. Calling setClickListener alone leaves this unchanged.
        return mClick;
    }

    @NonNull
    public static AbstractGiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_bottom_gift through DataBindingUtil. root may be null, and when
        // attachToRoot is false it only supplies layout parameters. The result is cast to this
        // type, so the call fails at the call site if the layout maps to a different binding
        // class.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_gift, root, attachToRoot);
    }

    @NonNull
    public static AbstractGiftDialogBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view, or creates one for it. The view must
        // be the root of a layout inflated with binding support.
        return DataBindingUtil.bind(view);
    }
}
