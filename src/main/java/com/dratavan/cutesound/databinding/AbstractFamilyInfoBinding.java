/*
 * Holds the views of the family-info layout and two bindable variables, a MyFamilyInfo and a click
 * listener. Most views are passed into the constructor by a concrete subclass, and the constructor
 * finds six more avatar views by id in the root itself. Callers get an instance through inflate or
 * bind, then push data with setFamilyInfo and setClickListener, which subclasses must implement.
 * The getters only read back the protected fields that those setters fill, and every view field is
 * final, so the view set is fixed once construction ends.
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
    public final TextView dedicateButton;
    @NonNull
    public final TextView signInButton;
    @NonNull
    public final ImageView charmImage;
    @NonNull
    public final ConstraintLayout nameplateButton;
    @NonNull
    public final ConstraintLayout memberButton;
    @NonNull
    public final ConstraintLayout clTodayDedicate;
    @NonNull
    public final ConstraintLayout clTodaySignIn;
    @NonNull
    public final FrameLayout clUserNameplateContainer;
    @NonNull
    public final ConstraintLayout nameplateLayout;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final TextView usedDedicationText;
    @NonNull
    public final RecyclerView memberRecycler;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RoundedImageView dedicationAvatar1;
    @NonNull
    public final RoundedImageView imag11;
    @NonNull
    public final RoundedImageView dedicationAvatar2;
    @NonNull
    public final RoundedImageView imag22;
    @NonNull
    public final RoundedImageView dedicationAvatar3;
    @NonNull
    public final RoundedImageView imag33;
    @NonNull
    public final RoundedImageView dedicationAvatar4;
    @NonNull
    public final RoundedImageView imag44;
    @NonNull
    public final RoundedImageView imag5;
    @NonNull
    public final RoundedImageView imag55;
    @NonNull
    public final ImageView nameplateImage;
    @NonNull
    public final TextView imRoomButton;
    @NonNull
    public final TextView dedicationText;
    @NonNull
    public final TextView myFamilyImRoom;
    @NonNull
    public final TextView myFamilyInfoTitle;
    @NonNull
    public final TextView myFamilyPersonListTitle;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final RoundedImageView iconImage;
    @NonNull
    public final TextView familyNameText;
    @NonNull
    public final TextView memberTotalText;
    @NonNull
    public final TextView signInCountText;
    @NonNull
    public final TextView nameplateText;
    @NonNull
    public final ImageView wealthImage;
    public final RoundedImageView signInAvatar0;
    public final RoundedImageView signInAvatar1;
    public final RoundedImageView signInAvatar2;
    public final RoundedImageView signInAvatar3;
    public final RoundedImageView signInAvatar4;
    public final RoundedImageView dedicationAvatar0;
    /**
     * Read by getFamilyInfo. It stays null until something assigns it, and the getter never
     * changes it.
     */
    @Bindable
    protected MyFamilyInfo mFamilyInfo;
    /**
     * The getter returns this as stored, null included.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * localFieldCount goes unchanged to ViewDataBinding and sets how many observables the binding
     * can register. Each view argument is assigned purely by position to the field of the same
     * name, so the call must follow this parameter order exactly.
     */
    protected AbstractFamilyInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatarView,
            TextView dedicateButton,
            TextView signInButton,
            ImageView charmImage,
            ConstraintLayout nameplateButton,
            ConstraintLayout memberButton,
            ConstraintLayout clTodayDedicate,
            ConstraintLayout clTodaySignIn,
            FrameLayout clUserNameplateContainer,
            ConstraintLayout nameplateLayout,
            ConstraintLayout constraintLayout5,
            TextView usedDedicationText,
            RecyclerView memberRecycler,
            ImageView icon,
            RoundedImageView dedicationAvatar1,
            RoundedImageView imag11,
            RoundedImageView dedicationAvatar2,
            RoundedImageView imag22,
            RoundedImageView dedicationAvatar3,
            RoundedImageView imag33,
            RoundedImageView dedicationAvatar4,
            RoundedImageView imag44,
            RoundedImageView imag5,
            RoundedImageView imag55,
            ImageView nameplateImage,
            TextView imRoomButton,
            TextView dedicationText,
            TextView myFamilyImRoom,
            TextView myFamilyInfoTitle,
            TextView myFamilyPersonListTitle,
            TextView memberCountText,
            TextView nickText,
            RoundedImageView iconImage,
            TextView familyNameText,
            TextView memberTotalText,
            TextView signInCountText,
            TextView nameplateText,
            ImageView wealthImage) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.dedicateButton = dedicateButton;
        this.signInButton = signInButton;
        this.charmImage = charmImage;
        this.nameplateButton = nameplateButton;
        this.memberButton = memberButton;
        this.clTodayDedicate = clTodayDedicate;
        this.clTodaySignIn = clTodaySignIn;
        this.clUserNameplateContainer = clUserNameplateContainer;
        this.nameplateLayout = nameplateLayout;
        this.constraintLayout5 = constraintLayout5;
        this.usedDedicationText = usedDedicationText;
        this.memberRecycler = memberRecycler;
        this.icon = icon;
        this.dedicationAvatar1 = dedicationAvatar1;
        this.imag11 = imag11;
        this.dedicationAvatar2 = dedicationAvatar2;
        this.imag22 = imag22;
        this.dedicationAvatar3 = dedicationAvatar3;
        this.imag33 = imag33;
        this.dedicationAvatar4 = dedicationAvatar4;
        this.imag44 = imag44;
        this.imag5 = imag5;
        this.imag55 = imag55;
        this.nameplateImage = nameplateImage;
        this.imRoomButton = imRoomButton;
        this.dedicationText = dedicationText;
        this.myFamilyImRoom = myFamilyImRoom;
        this.myFamilyInfoTitle = myFamilyInfoTitle;
        this.myFamilyPersonListTitle = myFamilyPersonListTitle;
        this.memberCountText = memberCountText;
        this.nickText = nickText;
        this.iconImage = iconImage;
        this.familyNameText = familyNameText;
        this.memberTotalText = memberTotalText;
        this.signInCountText = signInCountText;
        this.nameplateText = nameplateText;
        this.wealthImage = wealthImage;
        // views the screens reach that the Impl does not hand over
        this.signInAvatar0 = root.findViewById(R.id.sign_in_avatar0);
        // Each lookup searches the root's subtree once, at construction. A view added to the tree
        // later is not picked up by these final fields.
        this.signInAvatar1 = root.findViewById(R.id.sign_in_avatar1);
        this.signInAvatar2 = root.findViewById(R.id.sign_in_avatar2);
        this.signInAvatar3 = root.findViewById(R.id.sign_in_avatar3);
        this.signInAvatar4 = root.findViewById(R.id.sign_in_avatar4);
        this.dedicationAvatar0 = root.findViewById(R.id.dedication_avatar0);
    }

    /**
     * Abstract, so each concrete binding decides how a new MyFamilyInfo reaches the views. The
     * annotation allows null.
     */
    public abstract void setFamilyInfo(@Nullable MyFamilyInfo familyInfo);

    @Nullable
    public MyFamilyInfo getFamilyInfo() {
        // Returns the field as stored; nothing here validates it.
        return mFamilyInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static AbstractFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_my_family_content and returns the binding that DataBindingUtil creates
        // for it. If attachToRoot is true the new view is added to root; if it is false, root only
        // supplies layout parameters, and root may be null. The result is cast to this type, so
        // the layout must map to a subclass of it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_family_content, root, attachToRoot);
    }

    @NonNull
    public static AbstractFamilyInfoBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view, or creates one for it. The view must
        // be the root of a layout inflated with binding support.
        return DataBindingUtil.bind(view);
    }
}
