/*
 * Holds the typed view handles and three variables for dialog_my_user_info, and leaves the user
 * info and listener setters to a concrete subclass. Thirty-seven views come in through the
 * protected constructor in a fixed order that the subclass must match. Five more are looked up by
 * id under the root inside the constructor itself. setClick keeps its value and passes the same
 * listener on to setClickListener. inflate and bind go through DataBindingUtil, which picks the
 * subclass from the layout id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Base of the binding for layout dialog_my_user_info (built as DialogMyUserInfoBindingImpl): its views and its variables.
 */
public abstract class DialogMyUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout llNameplate;
    @NonNull
    public final ConstraintLayout llClearGift;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivPrettyNumber;
    @NonNull
    public final ImageView ivCardBorder;
    @NonNull
    public final ImageView ivDefUser;
    @NonNull
    public final ImageView ivFamilyIcon;
    @NonNull
    public final ImageView ivFamilyMemberCount;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivUnionArrow;
    @NonNull
    public final ImageView ivNameplate;
    @NonNull
    public final ImageView llUserTitle;
    @NonNull
    public final LinearLayout levelLayout;
    @NonNull
    public final LinearLayout llFamily;
    @NonNull
    public final LinearLayout llMicManage;
    @NonNull
    public final LinearLayout picLy;
    @NonNull
    public final RecyclerView rvFamilyMembers;
    @NonNull
    public final LinearLayout tagsFans;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final LinearLayout tagsNick;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView tvFamilyId;
    @NonNull
    public final TextView tvFamilyMemberCount;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvNameplate;
    @NonNull
    public final TextView thirdActionText;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final TextView fourthActionText;
    @NonNull
    public final TextView tvUserDesc;
    /**
     * A second AvatarView besides avatarView. The two fields hold different constructor arguments
     * and are set independently.
     */
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final TextView tvFamilyName;
    @NonNull
    public final View vLeft;
    @NonNull
    public final View vRight;
    @NonNull
    public final View vTop;
    /**
     * Unlike the fields above, these five carry no NonNull mark. They are filled by findViewById
     * in the constructor and hold null when the layout lacks the id.
     */
    public final TextView tvSetClose;
    public final TextView tvSetLock;
    public final TextView tvMicOut;
    public final View micManageDivider;
    public final TextView tvErbanNo;
    /**
     * getClickListener returns this as it is. setClickListener is abstract, and setClick calls it,
     * so either call is a way to change the listener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * getUserInfo returns the value last stored, or null before any call.
     */
    @Bindable
    protected UserInfo mUserInfo;
    /**
     * Written only by setClick in this class, so it can differ from mClickListener when
     * setClickListener is called directly.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The view arguments arrive in an order set by the subclass's slot mapping. Swapping two of
     * the same type would bind the wrong views without any error.
     */
    protected DialogMyUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AvatarView avatarView,
            ConstraintLayout contentLayout,
            ConstraintLayout llNameplate,
            ConstraintLayout llClearGift,
            RelativeLayout rootLayout,
            ImageView ivPrettyNumber,
            ImageView ivCardBorder,
            ImageView ivDefUser,
            ImageView ivFamilyIcon,
            ImageView ivFamilyMemberCount,
            ImageView ivGender,
            ImageView ivLevel,
            ImageView ivUnionArrow,
            ImageView ivNameplate,
            ImageView llUserTitle,
            LinearLayout levelLayout,
            LinearLayout llFamily,
            LinearLayout llMicManage,
            LinearLayout picLy,
            RecyclerView rvFamilyMembers,
            LinearLayout tagsFans,
            TextView tvUserId,
            LinearLayout tagsNick,
            TextView firstActionText,
            TextView tvFamilyId,
            TextView tvFamilyMemberCount,
            TextView tvFans,
            TextView tvNameplate,
            TextView thirdActionText,
            TextView secondActionText,
            TextView fourthActionText,
            TextView tvUserDesc,
            AvatarView avatar,
            TextView tvFamilyName,
            View vLeft,
            View vRight,
            View vTop) {
        // Must come first. localFieldCount goes to ViewDataBinding, which uses it for the fields
        // the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.llNameplate = llNameplate;
        this.llClearGift = llClearGift;
        this.rootLayout = rootLayout;
        this.ivPrettyNumber = ivPrettyNumber;
        this.ivCardBorder = ivCardBorder;
        this.ivDefUser = ivDefUser;
        this.ivFamilyIcon = ivFamilyIcon;
        this.ivFamilyMemberCount = ivFamilyMemberCount;
        this.ivGender = ivGender;
        this.ivLevel = ivLevel;
        this.ivUnionArrow = ivUnionArrow;
        this.ivNameplate = ivNameplate;
        this.llUserTitle = llUserTitle;
        this.levelLayout = levelLayout;
        this.llFamily = llFamily;
        this.llMicManage = llMicManage;
        this.picLy = picLy;
        this.rvFamilyMembers = rvFamilyMembers;
        this.tagsFans = tagsFans;
        this.tvUserId = tvUserId;
        this.tagsNick = tagsNick;
        this.firstActionText = firstActionText;
        this.tvFamilyId = tvFamilyId;
        this.tvFamilyMemberCount = tvFamilyMemberCount;
        this.tvFans = tvFans;
        this.tvNameplate = tvNameplate;
        this.thirdActionText = thirdActionText;
        this.secondActionText = secondActionText;
        this.fourthActionText = fourthActionText;
        this.tvUserDesc = tvUserDesc;
        this.avatar = avatar;
        this.tvFamilyName = tvFamilyName;
        this.vLeft = vLeft;
        this.vRight = vRight;
        this.vTop = vTop;
        // views the screens reach that the Impl does not hand over
        this.tvSetClose = root.findViewById(R.id.tv_set_close);
        this.tvSetLock = root.findViewById(R.id.tv_set_lock);
        this.tvMicOut = root.findViewById(R.id.tv_mic_out);
        this.micManageDivider = root.findViewById(R.id.mic_manage_divider);
        this.tvErbanNo = root.findViewById(R.id.tv_erban_no);
    }

    /**
     * Abstract, so the subclass decides how the listener reaches the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract as well; how the user info reaches the views is up to the subclass.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Keeps the listener in mClick first, then hands the same object to setClickListener. Code
     * that sets only click therefore still reaches the subclass's listener handling.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        setClickListener(click);
    }

    @Nullable
    public View.OnClickListener getClick() {
        // Returns what setClick last stored, not mClickListener.
        return mClick;
    }

    @NonNull
    public static DialogMyUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, which holds because DataBindingUtil builds the
        // binding registered for dialog_my_user_info.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_my_user_info, root, attachToRoot);
    }

    @NonNull
    public static DialogMyUserInfoBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view if there is one, and otherwise builds
        // one. The view must come from dialog_my_user_info.
        return DataBindingUtil.bind(view);
    }
}
