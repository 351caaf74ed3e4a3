/*
 * Holds the views of the other user's home page and four bindable variables: a user detail, a
 * click listener, an event handler and a mine page info. The concrete subclass passes 45 views
 * into the constructor, which then searches the root itself for 23 more, so every view field is
 * fixed once construction ends. Each variable has an abstract setter for the subclass to implement
 * and a plain getter here. Screens inflate or bind through the static factories, set the
 * variables, and work on the views directly through the public final fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.user.viewmodel.UserDetailSingleton;
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base of the binding for layout activity_personal_home_other_user (built as PersonalHomepageBinding): its views and its variables.
 */
public abstract class PersonalHomeOtherUserBinding extends ViewDataBinding {

    /**
     * The fields from followLayout down to view21 arrive through the constructor and are marked
     * non-null. Their order matches the constructor parameters one to one.
     */
    @NonNull
    public final AppBarLayout followLayout;
    @NonNull
    public final LinearLayout chatLayout;
    @NonNull
    public final BannerViewPager giftLayout;
    @NonNull
    public final ConstraintLayout view36;
    @NonNull
    public final ConstraintLayout view29;
    @NonNull
    public final ConstraintLayout view26;
    @NonNull
    public final LinearLayout view12;
    @NonNull
    public final ImageView editLayout;
    @NonNull
    public final TextView erbanNoText;
    @NonNull
    public final ImageView settingLayout;
    @NonNull
    public final ImageView cardLayout;
    @NonNull
    public final ImageView charmImage;
    @NonNull
    public final ImageView experImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView weathImage;
    @NonNull
    public final ImageView view5;
    @NonNull
    public final ImageView view8;
    @NonNull
    public final ImageView view25;
    @NonNull
    public final ImageView view2;
    @NonNull
    public final ImageView view37;
    @NonNull
    public final ImageView view18;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView view30;
    @NonNull
    public final ImageView view27;
    @NonNull
    public final ConstraintLayout view4;
    @NonNull
    public final LinearLayout view32;
    @NonNull
    public final LinearLayout view23;
    @NonNull
    public final MagicIndicator view40;
    @NonNull
    public final ImageView view38;
    @NonNull
    public final LinearLayout view14;
    @NonNull
    public final LinearLayout view42;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView view10;
    @NonNull
    public final TextView view46;
    @NonNull
    public final TextView view31;
    @NonNull
    public final ImageView view34;
    @NonNull
    public final TextView view6;
    @NonNull
    public final TextView view28;
    @NonNull
    public final Chronometer view39;
    @NonNull
    public final TextView view11;
    @NonNull
    public final ImageView view35;
    @NonNull
    public final View view19;
    @NonNull
    public final ViewPager view41;
    @NonNull
    public final ImageView view21;
    /**
     * From here down, the fields carry no non-null mark. Each one comes from root.findViewById,
     * which returns null when no view under the root has that id, so code using them must allow
     * for null.
     */
    public final ImageView ivVoiceAnim;
    public final LinearLayout bottomLayout;
    public final ImageView ivPrettyNumber;
    public final ImageView ivAttention;
    public final TextView tvAttention;
    public final LinearLayout attentionLayout;
    public final ImageView ivPersonalHeader;
    /**
     * This is the same widget class as giftLayout, but it is found under the separate id
     * photo_banner.
     */
    public final com.zhpan.bannerview.BannerViewPager photoBanner;
    public final TextView tvPhotoDesc;
    public final LinearLayout audioLayout;
    public final ImageView ivGender;
    public final LinearLayout findPersonLayout;
    public final ImageView ivFindPerson;
    public final Chronometer voiceChronometer;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;
    public final ImageView ivPlay;
    public final LinearLayout locationLayout;
    public final TextView tvLocation;
    public final LinearLayout bannerLayout;
    public final TextView tvBannerName;
    public final ImageView ivBanner;
    /**
     * It is typed as a plain View, so the lookup accepts any widget class under badge_view.
     */
    public final View badgeView;
    /**
     * getUserDetail returns this field as it is. It stays null until the subclass's setUserDetail
     * writes to it.
     */
    @Bindable
    protected UserDetail userDetail;
    /**
     * getClickListener reads this back. It stays null until a listener is given through
     * setClickListener.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * A UserDetailSingleton instance held as a layout variable. It stays null until
     * setEventHandler is called.
     */
    @Bindable
    protected UserDetailSingleton eventHandler;
    /**
     * A second data variable beside userDetail. The two are set through separate setters, and
     * either may be null.
     */
    @Bindable
    protected MinePageInfo minePageInfo;

    protected PersonalHomeOtherUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout followLayout,
            LinearLayout chatLayout,
            BannerViewPager giftLayout,
            ConstraintLayout view36,
            ConstraintLayout view29,
            ConstraintLayout view26,
            LinearLayout view12,
            ImageView editLayout,
            TextView erbanNoText,
            ImageView settingLayout,
            ImageView cardLayout,
            ImageView charmImage,
            ImageView experImage,
            ImageView avatarImage,
            ImageView weathImage,
            ImageView view5,
            ImageView view8,
            ImageView view25,
            ImageView view2,
            ImageView view37,
            ImageView view18,
            AvatarView avatarView,
            ImageView view30,
            ImageView view27,
            ConstraintLayout view4,
            LinearLayout view32,
            LinearLayout view23,
            MagicIndicator view40,
            ImageView view38,
            LinearLayout view14,
            LinearLayout view42,
            TextView nickText,
            TextView descText,
            TextView view10,
            TextView view46,
            TextView view31,
            ImageView view34,
            TextView view6,
            TextView view28,
            Chronometer view39,
            TextView view11,
            ImageView view35,
            View view19,
            ViewPager view41,
            ImageView view21) {
        // Java requires the superclass to be built before any field is assigned. The 45 views then
        // fill the final fields in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.followLayout = followLayout;
        this.chatLayout = chatLayout;
        this.giftLayout = giftLayout;
        this.view36 = view36;
        this.view29 = view29;
        this.view26 = view26;
        this.view12 = view12;
        this.editLayout = editLayout;
        this.erbanNoText = erbanNoText;
        this.settingLayout = settingLayout;
        this.cardLayout = cardLayout;
        this.charmImage = charmImage;
        this.experImage = experImage;
        this.avatarImage = avatarImage;
        this.weathImage = weathImage;
        this.view5 = view5;
        this.view8 = view8;
        this.view25 = view25;
        this.view2 = view2;
        this.view37 = view37;
        this.view18 = view18;
        this.avatarView = avatarView;
        this.view30 = view30;
        this.view27 = view27;
        this.view4 = view4;
        this.view32 = view32;
        this.view23 = view23;
        this.view40 = view40;
        this.view38 = view38;
        this.view14 = view14;
        this.view42 = view42;
        this.nickText = nickText;
        this.descText = descText;
        this.view10 = view10;
        this.view46 = view46;
        this.view31 = view31;
        this.view34 = view34;
        this.view6 = view6;
        this.view28 = view28;
        this.view39 = view39;
        this.view11 = view11;
        this.view35 = view35;
        this.view19 = view19;
        this.view41 = view41;
        this.view21 = view21;
        // views the screens reach that the Impl does not hand over
        this.ivVoiceAnim = root.findViewById(R.id.iv_voice_anim);
        this.bottomLayout = root.findViewById(R.id.bottom_layout);
        this.ivPrettyNumber = root.findViewById(R.id.iv_pretty_number);
        this.ivAttention = root.findViewById(R.id.iv_attention);
        this.tvAttention = root.findViewById(R.id.tv_attention);
        this.attentionLayout = root.findViewById(R.id.attention_layout);
        this.ivPersonalHeader = root.findViewById(R.id.iv_personal_header);
        this.photoBanner = root.findViewById(R.id.photo_banner);
        this.tvPhotoDesc = root.findViewById(R.id.tv_photo_desc);
        this.audioLayout = root.findViewById(R.id.audio_layout);
        this.ivGender = root.findViewById(R.id.iv_gender);
        this.findPersonLayout = root.findViewById(R.id.find_person_layout);
        this.ivFindPerson = root.findViewById(R.id.iv_find_person);
        this.voiceChronometer = root.findViewById(R.id.voice_chronometer);
        this.magicIndicator = root.findViewById(R.id.magic_indicator);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.ivPlay = root.findViewById(R.id.iv_play);
        this.locationLayout = root.findViewById(R.id.location_layout);
        this.tvLocation = root.findViewById(R.id.tv_location);
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.tvBannerName = root.findViewById(R.id.tv_banner_name);
        this.ivBanner = root.findViewById(R.id.iv_banner);
        this.badgeView = root.findViewById(R.id.badge_view);
    }

    /**
     * This is abstract, so the concrete subclass decides how the value reaches userDetail. The
     * getter below only returns that field.
     */
    public abstract void setUserDetail(@Nullable UserDetail userDetail);

    @Nullable
    public UserDetail getUserDetail() {
        return userDetail;
    }

    /**
     * This is abstract and implemented by the concrete subclass. getClickListener returns whatever
     * reaches clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * This is abstract. getEventHandler returns whatever the subclass's implementation leaves in
     * eventHandler.
     */
    public abstract void setEventHandler(@Nullable UserDetailSingleton eventHandler);

    @Nullable
    public UserDetailSingleton getEventHandler() {
        return eventHandler;
    }

    /**
     * This is abstract. getMinePageInfo returns whatever the subclass's implementation leaves in
     * minePageInfo.
     */
    public abstract void setMinePageInfo(@Nullable MinePageInfo minePageInfo);

    @Nullable
    public MinePageInfo getMinePageInfo() {
        return minePageInfo;
    }

    @NonNull
    public static PersonalHomeOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_personal_home_other_user and returns, cast to this base class, the
        // binding that the data binding mapper creates for it. When attachToRoot is false, root
        // only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_personal_home_other_user, root, attachToRoot);
    }

    @NonNull
    public static PersonalHomeOtherUserBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one. The view must come
        // from activity_personal_home_other_user for the result to be of this class.
        return DataBindingUtil.bind(view);
    }
}
