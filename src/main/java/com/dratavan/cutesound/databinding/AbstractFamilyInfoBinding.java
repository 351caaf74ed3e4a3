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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base of the binding for layout fragment_my_family_content (built as FamilyInfoBinding): its views and its variables.
 */
public abstract class AbstractFamilyInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView usedDedicationText;
    @NonNull
    public final TextView dedicationText;
    @NonNull
    public final ImageView charmImage;
    @NonNull
    public final ConstraintLayout memberButton;
    @NonNull
    public final ConstraintLayout imRoomButton;
    @NonNull
    public final ConstraintLayout clTodayDedicate;
    @NonNull
    public final ConstraintLayout clTodaySignIn;
    @NonNull
    public final FrameLayout clUserNameplateContainer;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final RecyclerView familyMemberList;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RoundedImageView imag1;
    @NonNull
    public final RoundedImageView imag11;
    @NonNull
    public final RoundedImageView imag2;
    @NonNull
    public final RoundedImageView imag22;
    @NonNull
    public final RoundedImageView imag3;
    @NonNull
    public final RoundedImageView imag33;
    @NonNull
    public final RoundedImageView imag4;
    @NonNull
    public final RoundedImageView imag44;
    @NonNull
    public final RoundedImageView imag5;
    @NonNull
    public final RoundedImageView imag55;
    @NonNull
    public final ImageView ivUserNameplate;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView familyNameText;
    @NonNull
    public final TextView myFamilyImRoom;
    @NonNull
    public final TextView myFamilyInfoTitle;
    @NonNull
    public final TextView myFamilyPersonListTitle;
    @NonNull
    public final TextView memberTotalText;
    @NonNull
    public final TextView signInCountText;
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final TextView dedicateButton;
    @NonNull
    public final TextView signInButton;
    @NonNull
    public final TextView nameplateButton;
    @NonNull
    public final TextView tvIvUserNameplateNick;
    @NonNull
    public final ImageView wealthImage;
    @Bindable
    protected MyFamilyInfo mFamilyInfo;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected AbstractFamilyInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatarView,
            TextView usedDedicationText,
            TextView dedicationText,
            ImageView charmImage,
            ConstraintLayout memberButton,
            ConstraintLayout imRoomButton,
            ConstraintLayout clTodayDedicate,
            ConstraintLayout clTodaySignIn,
            FrameLayout clUserNameplateContainer,
            ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5,
            TextView memberCountText,
            RecyclerView familyMemberList,
            ImageView icon,
            RoundedImageView imag1,
            RoundedImageView imag11,
            RoundedImageView imag2,
            RoundedImageView imag22,
            RoundedImageView imag3,
            RoundedImageView imag33,
            RoundedImageView imag4,
            RoundedImageView imag44,
            RoundedImageView imag5,
            RoundedImageView imag55,
            ImageView ivUserNameplate,
            TextView nickText,
            TextView familyNameText,
            TextView myFamilyImRoom,
            TextView myFamilyInfoTitle,
            TextView myFamilyPersonListTitle,
            TextView memberTotalText,
            TextView signInCountText,
            RoundedImageView iconImage,
            TextView dedicateButton,
            TextView signInButton,
            TextView nameplateButton,
            TextView tvIvUserNameplateNick,
            ImageView wealthImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.usedDedicationText = usedDedicationText;
        this.dedicationText = dedicationText;
        this.charmImage = charmImage;
        this.memberButton = memberButton;
        this.imRoomButton = imRoomButton;
        this.clTodayDedicate = clTodayDedicate;
        this.clTodaySignIn = clTodaySignIn;
        this.clUserNameplateContainer = clUserNameplateContainer;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.memberCountText = memberCountText;
        this.familyMemberList = familyMemberList;
        this.icon = icon;
        this.imag1 = imag1;
        this.imag11 = imag11;
        this.imag2 = imag2;
        this.imag22 = imag22;
        this.imag3 = imag3;
        this.imag33 = imag33;
        this.imag4 = imag4;
        this.imag44 = imag44;
        this.imag5 = imag5;
        this.imag55 = imag55;
        this.ivUserNameplate = ivUserNameplate;
        this.nickText = nickText;
        this.familyNameText = familyNameText;
        this.myFamilyImRoom = myFamilyImRoom;
        this.myFamilyInfoTitle = myFamilyInfoTitle;
        this.myFamilyPersonListTitle = myFamilyPersonListTitle;
        this.memberTotalText = memberTotalText;
        this.signInCountText = signInCountText;
        this.iconImage = iconImage;
        this.dedicateButton = dedicateButton;
        this.signInButton = signInButton;
        this.nameplateButton = nameplateButton;
        this.tvIvUserNameplateNick = tvIvUserNameplateNick;
        this.wealthImage = wealthImage;
    }

    public abstract void setFamilyInfo(@Nullable MyFamilyInfo familyInfo);

    @Nullable
    public MyFamilyInfo getFamilyInfo() {
        return mFamilyInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static AbstractFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_family_content, root, attachToRoot);
    }

    @NonNull
    public static AbstractFamilyInfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
