/*
 * Holds the views and bindable variables of the dialog_other_user_info layout binding, leaving the
 * binding work to a concrete subclass. That subclass resolves the layout's views and passes them
 * by position into the protected constructor, which stores them in final fields and then looks up
 * thirteen more views by id from the root. Three bindable variables are kept: a click listener, a
 * UserInfo and a second click listener. setClick records its argument and forwards it to the
 * abstract setClickListener, so both setters end in subclass code. The static inflate and bind
 * create instances through DataBindingUtil, either from the layout resource or from an existing
 * view.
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

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.gift.PageIndicatorView;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Base of the binding for layout dialog_other_user_info (built as UserHomeBinding): its views and its variables.
 */
public abstract class DialogOtherUserInfoBinding extends ViewDataBinding {

    /**
     * The fields from here to viewBottom are marked NonNull, but they are filled only from
     * constructor arguments, so whether they are non-null depends on what the subclass passes in.
     */
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ConstraintLayout managementUserView;
    @NonNull
    public final ConstraintLayout clUsertitleContainer;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final PageIndicatorView activityGiftIndicator;
    @NonNull
    public final RecyclerView giftRecyclerView;
    @NonNull
    public final LinearLayout giftSendLayout;
    @NonNull
    public final ConstraintLayout gpRgTab;
    @NonNull
    public final TextView activityTabText;
    @NonNull
    public final TextView bagTabText;
    @NonNull
    public final TextView giftTabText;
    @NonNull
    public final TextView luckyTabText;
    @NonNull
    public final ImageView icJbRight;
    @NonNull
    public final ImageView icZsRight;
    @NonNull
    public final ImageView cardBorderImage;
    @NonNull
    public final ImageView prettyIdImage;
    @NonNull
    public final ImageView ivBgTop;
    @NonNull
    public final ImageView defUserImage;
    @NonNull
    public final ImageView defuserTip;
    @NonNull
    public final ImageView familyIcon;
    @NonNull
    public final ImageView ivFamilyMemberCount;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivUnionArrow;
    @NonNull
    public final ImageView nameplateImage;
    /**
     * This is an ImageView despite its name; the constructor stores whatever ImageView is passed
     * in this position.
     */
    @NonNull
    public final ImageView userTitleLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final LinearLayout chatLayout;
    @NonNull
    public final LinearLayout familyLayout;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final LinearLayout roomLayout;
    @NonNull
    public final ConstraintLayout giftPanelLayout;
    @NonNull
    public final LinearLayout picLy;
    @NonNull
    public final RecyclerView familyMemberList;
    @NonNull
    public final LinearLayout tagsFans;
    @NonNull
    public final TextView idText;
    @NonNull
    public final LinearLayout tagsNick;
    @NonNull
    public final TextView tvAit;
    @NonNull
    public final TextView tvCase;
    @NonNull
    public final TextView copyIdText;
    @NonNull
    public final TextView familyIdText;
    @NonNull
    public final TextView familyMemberCountText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView tvHome;
    /**
     * This is a TextView despite its name; it holds whichever TextView the caller supplies at this
     * position.
     */
    @NonNull
    public final TextView nameplateLayout;
    @NonNull
    public final TextView manageText;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView muteMicText;
    @NonNull
    public final TextView openMicText;
    @NonNull
    public final TextView lockMicText;
    @NonNull
    public final TextView downMicText;
    @NonNull
    public final TextView goldNumText;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final TextView userDescText;
    /**
     * A second AvatarView, separate from avatarView. The two come from different constructor
     * parameters, and swapping them would still compile.
     */
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final TextView familyNameText;
    @NonNull
    public final View vTabActivity;
    @NonNull
    public final View bagGiftIndicator;
    @NonNull
    public final View bagGiftLayout;
    @NonNull
    public final View luckyGiftIndicator;
    @NonNull
    public final View vTop;
    @NonNull
    public final View viewBottom;
    /**
     * The fields from here to normalGiftIndicator have no NonNull mark because they come from
     * findViewById, which returns null when the layout has no view with that id. Callers should
     * check them before use.
     */
    public final TextView redDiamondText;
    public final PageIndicatorView giftIndicator;
    public final TextView giftNumberText;
    public final TextView nameplateText;
    public final TextView attentionText;
    public final LinearLayout attentionLayout;
    public final TextView erbanNoText;
    public final LinearLayout giftNumberLayout;
    public final TextView luckyGiftTab;
    public final TextView activityGiftTab;
    public final TextView normalGiftTab;
    public final TextView bagGiftTab;
    public final MagicIndicator normalGiftIndicator;
    /**
     * This class reads mClickListener through getClickListener but never assigns it; only the
     * concrete subclass writes it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * As with mClickListener, this class only reads mUserInfo, through getUserInfo; the subclass
     * is what stores it.
     */
    @Bindable
    protected UserInfo mUserInfo;
    /**
     * Written only by setClick and read back only by getClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Arguments are stored in the order given, so every caller must keep this exact order. Many
     * parameters share a type, so swapping two TextViews or ImageViews compiles but ties the wrong
     * view to a field. localFieldCount goes to ViewDataBinding as the number of observed local
     * fields.
     */
    protected DialogOtherUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AvatarView avatarView,
            ConstraintLayout actionContainer,
            ConstraintLayout headerContainer,
            ConstraintLayout managementUserView,
            ConstraintLayout clUsertitleContainer,
            ConstraintLayout rootContainer,
            PageIndicatorView activityGiftIndicator,
            RecyclerView giftRecyclerView,
            LinearLayout giftSendLayout,
            ConstraintLayout gpRgTab,
            TextView activityTabText,
            TextView bagTabText,
            TextView giftTabText,
            TextView luckyTabText,
            ImageView icJbRight,
            ImageView icZsRight,
            ImageView cardBorderImage,
            ImageView prettyIdImage,
            ImageView ivBgTop,
            ImageView defUserImage,
            ImageView defuserTip,
            ImageView familyIcon,
            ImageView ivFamilyMemberCount,
            ImageView genderImage,
            ImageView ivLevel,
            ImageView ivUnionArrow,
            ImageView nameplateImage,
            ImageView userTitleLayout,
            LinearLayout followLayout,
            LinearLayout chatLayout,
            LinearLayout familyLayout,
            LinearLayout giftLayout,
            LinearLayout roomLayout,
            ConstraintLayout giftPanelLayout,
            LinearLayout picLy,
            RecyclerView familyMemberList,
            LinearLayout tagsFans,
            TextView idText,
            LinearLayout tagsNick,
            TextView tvAit,
            TextView tvCase,
            TextView copyIdText,
            TextView familyIdText,
            TextView familyMemberCountText,
            TextView fansText,
            TextView tvHome,
            TextView nameplateLayout,
            TextView manageText,
            TextView tvMessage,
            TextView muteMicText,
            TextView openMicText,
            TextView lockMicText,
            TextView downMicText,
            TextView goldNumText,
            TextView reportText,
            TextView userDescText,
            AvatarView avatar,
            TextView familyNameText,
            View vTabActivity,
            View bagGiftIndicator,
            View bagGiftLayout,
            View luckyGiftIndicator,
            View vTop,
            View viewBottom) {
        // Java requires the superclass constructor to run first, so the final view fields are
        // assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.actionContainer = actionContainer;
        this.headerContainer = headerContainer;
        this.managementUserView = managementUserView;
        this.clUsertitleContainer = clUsertitleContainer;
        this.rootContainer = rootContainer;
        this.activityGiftIndicator = activityGiftIndicator;
        this.giftRecyclerView = giftRecyclerView;
        this.giftSendLayout = giftSendLayout;
        this.gpRgTab = gpRgTab;
        this.activityTabText = activityTabText;
        this.bagTabText = bagTabText;
        this.giftTabText = giftTabText;
        this.luckyTabText = luckyTabText;
        this.icJbRight = icJbRight;
        this.icZsRight = icZsRight;
        this.cardBorderImage = cardBorderImage;
        this.prettyIdImage = prettyIdImage;
        this.ivBgTop = ivBgTop;
        this.defUserImage = defUserImage;
        this.defuserTip = defuserTip;
        this.familyIcon = familyIcon;
        this.ivFamilyMemberCount = ivFamilyMemberCount;
        this.genderImage = genderImage;
        this.ivLevel = ivLevel;
        this.ivUnionArrow = ivUnionArrow;
        this.nameplateImage = nameplateImage;
        this.userTitleLayout = userTitleLayout;
        this.followLayout = followLayout;
        this.chatLayout = chatLayout;
        this.familyLayout = familyLayout;
        this.giftLayout = giftLayout;
        this.roomLayout = roomLayout;
        this.giftPanelLayout = giftPanelLayout;
        this.picLy = picLy;
        this.familyMemberList = familyMemberList;
        this.tagsFans = tagsFans;
        this.idText = idText;
        this.tagsNick = tagsNick;
        this.tvAit = tvAit;
        this.tvCase = tvCase;
        this.copyIdText = copyIdText;
        this.familyIdText = familyIdText;
        this.familyMemberCountText = familyMemberCountText;
        this.fansText = fansText;
        this.tvHome = tvHome;
        this.nameplateLayout = nameplateLayout;
        this.manageText = manageText;
        this.tvMessage = tvMessage;
        this.muteMicText = muteMicText;
        this.openMicText = openMicText;
        this.lockMicText = lockMicText;
        this.downMicText = downMicText;
        this.goldNumText = goldNumText;
        this.reportText = reportText;
        this.userDescText = userDescText;
        this.avatar = avatar;
        this.familyNameText = familyNameText;
        this.vTabActivity = vTabActivity;
        this.bagGiftIndicator = bagGiftIndicator;
        this.bagGiftLayout = bagGiftLayout;
        this.luckyGiftIndicator = luckyGiftIndicator;
        this.vTop = vTop;
        this.viewBottom = viewBottom;
        // views the screens reach that the Impl does not hand over
        this.redDiamondText = root.findViewById(R.id.red_diamond_text);
        this.giftIndicator = root.findViewById(R.id.gift_indicator);
        this.giftNumberText = root.findViewById(R.id.gift_number_text);
        this.nameplateText = root.findViewById(R.id.nameplate_text);
        this.attentionText = root.findViewById(R.id.attention_text);
        this.attentionLayout = root.findViewById(R.id.attention_layout);
        // These lookups search the hierarchy under root, so root must already contain the inflated
        // views. The field type fixes the expected class, and a view of another class under the
        // same id throws ClassCastException at the assignment.
        this.erbanNoText = root.findViewById(R.id.erban_no_text);
        this.giftNumberLayout = root.findViewById(R.id.gift_number_layout);
        this.luckyGiftTab = root.findViewById(R.id.lucky_gift_tab);
        this.activityGiftTab = root.findViewById(R.id.activity_gift_tab);
        this.normalGiftTab = root.findViewById(R.id.normal_gift_tab);
        this.bagGiftTab = root.findViewById(R.id.bag_gift_tab);
        this.normalGiftIndicator = root.findViewById(R.id.normal_gift_indicator);
    }

    /**
     * Declared abstract so the concrete binding decides how the listener is stored and applied.
     * setClick calls this method, so an implementation that called setClick back would recurse
     * without end.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns null until the subclass has assigned mClickListener.
        return mClickListener;
    }

    /**
     * Accepts null, as the annotation allows. Storing the value and refreshing the views is left
     * entirely to the implementation.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        // Returns null until the subclass has stored a user.
        return mUserInfo;
    }

    /**
     * mClick is stored before forwarding, so getClick already returns the new value while
     * setClickListener runs. A null argument clears mClick and is passed on as null.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        setClickListener(click);
    }

    @Nullable
    public View.OnClickListener getClick() {
        // This value is independent of getClickListener. After a direct setClickListener call,
        // getClick still returns whatever was last given to setClick.
        return mClick;
    }

    @NonNull
    public static DialogOtherUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.dialog_other_user_info through DataBindingUtil. The generic result is
        // converted to this abstract type on return, so the generated binding for that layout must
        // extend it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_other_user_info, root, attachToRoot);
    }

    @NonNull
    public static DialogOtherUserInfoBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one,
        // and returns the result as this type.
        return DataBindingUtil.bind(view);
    }
}
