/*
 * Holds typed references to the views of layout fragment_new_me and four bindable variables. The
 * concrete subclass maps the layout's slots and passes views to the constructor. The constructor
 * copies thirty-five of them from its arguments and looks up the other twenty-four by id under
 * root. Three variable setters are left to the subclass, while setClick is handled here. Screens
 * get an instance from inflate or bind, then read the public view fields and set the variables.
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
import com.dratavan.xchat_android_core.user.bean.MinePageInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base of the binding for layout fragment_new_me (built as PersonalHomepageBindingImpl): its views and its variables.
 */
public abstract class FragmentNewMeBinding extends ViewDataBinding {

    /**
     * Filled by a lookup of has_record_audio_layout under root. The LinearLayout cast is checked
     * at that assignment, so a different view type at that id throws ClassCastException.
     */
    @NonNull
    public final LinearLayout hasRecordAudioLayout;
    @NonNull
    public final LinearLayout bar;
    /**
     * Found by id empty_record_audio and cast to LinearLayout at the assignment, like the other
     * looked-up fields.
     */
    @NonNull
    public final LinearLayout emptyRecordAudio;
    /**
     * Typed as plain View, so the lookup of audio_updated_view accepts whatever view type the
     * layout has there.
     */
    @NonNull
    public final View audioUpdatedView;
    @NonNull
    public final View defUserMark;
    @NonNull
    public final ConstraintLayout nameplateLayout;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final ImageView infoIconImage;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final LinearLayout thumbsUpLayout;
    @NonNull
    public final LinearLayout entryLayout;
    @NonNull
    public final LinearLayout favoriteRoomLayout;
    @NonNull
    public final TextView indexIndicate;
    @NonNull
    public final ImageView entryExtraImage;
    @NonNull
    public final ImageView ivBeautiful;
    @NonNull
    public final ImageView charmLevelImage;
    /**
     * ivPersonalHeader, ivPlay, ivGender, ivVisitor, ivNameplate, ivPlayAnim and prettyNumberMark
     * are found by id under root. The other ImageView fields are copied from constructor
     * arguments.
     */
    @NonNull
    public final ImageView ivPersonalHeader;
    @NonNull
    public final ImageView experLevelImage;
    @NonNull
    public final ImageView wealthLevelImage;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView headerIconImage;
    @NonNull
    public final ImageView entryImage;
    @NonNull
    public final ImageView headerActionImage;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivVisitor;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView ivNameplate;
    /**
     * Also a plain View filled by id lookup, so any view type at user_title_layout fits.
     */
    @NonNull
    public final View userTitleLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout friendLayout;
    @NonNull
    public final LinearLayout avatarInfoLayout;
    @NonNull
    public final LinearLayout llId;
    @NonNull
    public final LinearLayout infoActionLayout;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final ConstraintLayout profileLayout;
    /**
     * Found by id magic_indicator and cast to MagicIndicator at the assignment.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ImageView ivPlayAnim;
    @NonNull
    public final ImageView entryIconImage;
    @NonNull
    public final TextView erbanNoText;
    /**
     * tvDiamond, tvNameplate, tvPhotoDescription, tvRedDiamond, tvVisitorCount and tvGold are
     * filled by id lookups, as is tvUserTitle. The other TextView fields come from constructor
     * arguments.
     */
    @NonNull
    public final TextView tvDiamond;
    @NonNull
    public final TextView tvNameplate;
    @NonNull
    public final ImageView tvUserId;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView tvPhotoDescription;
    @NonNull
    public final TextView tvRedDiamond;
    @NonNull
    public final TextView tvVisitorCount;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView txIngot;
    @NonNull
    public final TextView txMasonry;
    @NonNull
    public final TextView userDescText;
    @NonNull
    public final TextView visitCountText;
    @NonNull
    public final ImageView userDesc;
    @NonNull
    public final TextView visitorSize;
    @NonNull
    public final BannerViewPager photoBanner;
    public final Chronometer voiceChronometer;
    public final ImageView prettyNumberMark;
    public final TextView tvUserTitle;
    public final ViewPager viewPager;
    /**
     * The getters return these fields directly, so each subclass setter has to store its value in
     * the matching field.
     */
    @Bindable
    protected UserDetail userDetail;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected MinePageInfo minePageInfo;
    /**
     * Distinct from clickListener: the two listeners are separate variables, and only this one has
     * its setter in this class.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * localFieldCount goes to ViewDataBinding unchanged as the number of observable field slots
     * the subclass can register.
     */
    protected FragmentNewMeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout hasRecordAudioLayout,
            LinearLayout bar,
            BannerViewPager emptyRecordAudio,
            ConstraintLayout audioUpdatedView,
            ConstraintLayout defUserMark,
            ConstraintLayout nameplateLayout,
            LinearLayout statsLayout,
            ImageView infoIconImage,
            LinearLayout followLayout,
            LinearLayout fansLayout,
            LinearLayout thumbsUpLayout,
            LinearLayout entryLayout,
            LinearLayout favoriteRoomLayout,
            TextView indexIndicate,
            ImageView entryExtraImage,
            ImageView ivBeautiful,
            ImageView charmLevelImage,
            ImageView ivPersonalHeader,
            ImageView experLevelImage,
            ImageView wealthLevelImage,
            ImageView ivPlay,
            ImageView headerIconImage,
            ImageView entryImage,
            ImageView headerActionImage,
            ImageView ivGender,
            ImageView ivVisitor,
            AvatarView avatarView,
            ImageView ivNameplate,
            ImageView userTitleLayout,
            LinearLayout infoLayout,
            LinearLayout friendLayout,
            LinearLayout avatarInfoLayout,
            LinearLayout llId,
            LinearLayout infoActionLayout,
            LinearLayout llLevel,
            ConstraintLayout profileLayout,
            MagicIndicator magicIndicator,
            ImageView ivPlayAnim,
            ImageView entryIconImage,
            TextView erbanNoText,
            TextView tvDiamond,
            TextView tvNameplate,
            ImageView tvUserId,
            TextView nickText,
            TextView tvPhotoDescription,
            Chronometer tvRedDiamond,
            TextView tvVisitorCount,
            TextView tvGold,
            TextView txIngot,
            TextView txMasonry,
            TextView userDescText,
            TextView visitCountText,
            ImageView userDesc,
            TextView visitorSize,
            BannerViewPager photoBanner) {
        super(bindingComponent, root, localFieldCount);
        // Each of the thirty-five fields copied here takes the argument of the same name, and each
        // argument's type matches its field's type, so no cast is needed.
        this.bar = bar;
        this.statsLayout = statsLayout;
        this.infoIconImage = infoIconImage;
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.thumbsUpLayout = thumbsUpLayout;
        this.entryLayout = entryLayout;
        this.favoriteRoomLayout = favoriteRoomLayout;
        this.indexIndicate = indexIndicate;
        this.entryExtraImage = entryExtraImage;
        this.ivBeautiful = ivBeautiful;
        this.charmLevelImage = charmLevelImage;
        this.experLevelImage = experLevelImage;
        this.wealthLevelImage = wealthLevelImage;
        this.headerIconImage = headerIconImage;
        this.entryImage = entryImage;
        this.headerActionImage = headerActionImage;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.friendLayout = friendLayout;
        this.avatarInfoLayout = avatarInfoLayout;
        this.llId = llId;
        this.infoActionLayout = infoActionLayout;
        this.llLevel = llLevel;
        this.profileLayout = profileLayout;
        this.entryIconImage = entryIconImage;
        this.erbanNoText = erbanNoText;
        this.tvUserId = tvUserId;
        this.nickText = nickText;
        this.txIngot = txIngot;
        this.txMasonry = txMasonry;
        this.userDescText = userDescText;
        this.visitCountText = visitCountText;
        this.userDesc = userDesc;
        this.visitorSize = visitorSize;
        // views the screens reach that the Impl does not hand over (its slots of these names hold other views)
        this.hasRecordAudioLayout = root.findViewById(R.id.has_record_audio_layout);
        this.emptyRecordAudio = root.findViewById(R.id.empty_record_audio);
        this.audioUpdatedView = root.findViewById(R.id.audio_updated_view);
        this.defUserMark = root.findViewById(R.id.def_user_mark);
        this.nameplateLayout = root.findViewById(R.id.nameplate_layout);
        this.ivPersonalHeader = root.findViewById(R.id.iv_personal_header);
        this.ivPlay = root.findViewById(R.id.iv_play);
        this.ivGender = root.findViewById(R.id.iv_gender);
        this.ivVisitor = root.findViewById(R.id.iv_visitor);
        this.ivNameplate = root.findViewById(R.id.iv_nameplate);
        this.userTitleLayout = root.findViewById(R.id.user_title_layout);
        this.magicIndicator = root.findViewById(R.id.magic_indicator);
        this.ivPlayAnim = root.findViewById(R.id.iv_play_anim);
        this.tvDiamond = root.findViewById(R.id.tv_diamond);
        this.tvNameplate = root.findViewById(R.id.tv_nameplate);
        this.tvPhotoDescription = root.findViewById(R.id.tv_photo_description);
        this.tvRedDiamond = root.findViewById(R.id.tv_red_diamond);
        this.tvVisitorCount = root.findViewById(R.id.tv_visitor_count);
        this.tvGold = root.findViewById(R.id.tv_gold);
        this.photoBanner = root.findViewById(R.id.photo_banner);
        // voice_chronometer is looked up by id only, and no constructor argument feeds it.
        this.voiceChronometer = root.findViewById(R.id.voice_chronometer);
        this.prettyNumberMark = root.findViewById(R.id.pretty_number_mark);
        this.tvUserTitle = root.findViewById(R.id.tv_user_title);
        // Every field here is final, so a new view field must be assigned exactly once in this
        // constructor, either from an argument or by its id.
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    /**
     * getUserDetail returns the field directly, so an implementation must store the value in
     * userDetail. A null argument is allowed.
     */
    public abstract void setUserDetail(@Nullable UserDetail userDetail);

    @Nullable
    public UserDetail getUserDetail() {
        return userDetail;
    }

    /**
     * Same contract as setUserDetail: the value has to land in clickListener for getClickListener
     * to return it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Same contract for minePageInfo.
     */
    public abstract void setMinePageInfo(@Nullable MinePageInfo minePageInfo);

    @Nullable
    public MinePageInfo getMinePageInfo() {
        return minePageInfo;
    }

    /**
     * Unlike the three setters above, this one is concrete and runs in the base class for every
     * subclass.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        // Notifies registered property callbacks with id 20. It marks nothing dirty and requests
        // no rebind.
        notifyPropertyChanged(20);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns its binding. With attachToRoot false,
        // the caller adds the view to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_new_me, root, attachToRoot);
    }

    @NonNull
    public static FragmentNewMeBinding bind(@NonNull View view) {
        // The view has to be the root of a fragment_new_me layout for the result to be this
        // binding type.
        return DataBindingUtil.bind(view);
    }
}
