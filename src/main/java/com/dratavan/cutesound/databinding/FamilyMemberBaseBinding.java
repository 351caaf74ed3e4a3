package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public abstract class FamilyMemberBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView charmBadge;
    @NonNull
    public final FrameLayout nameplateContainer;
    @NonNull
    public final TextView dedicationText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView nameplateImage;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView nameplateNick;
    @NonNull
    public final ImageView wealthBadge;
    @Bindable
    protected MyFamilyInfo.FamilyMemberVosBean member;

    /**
     * Views arrive in the order the subclass casts them from its slot array. Each is assigned once
     * into a final field, so the set of views is fixed for the binding's lifetime.
     */
    protected FamilyMemberBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatar, ImageView charmBadge, FrameLayout nameplateContainer,
            TextView dedicationText, ImageView icon, ImageView nameplateImage, TextView nickText,
            TextView nameplateNick, ImageView wealthBadge) {

        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
        this.charmBadge = charmBadge;
        this.nameplateContainer = nameplateContainer;
        this.dedicationText = dedicationText;
        this.icon = icon;
        this.nameplateImage = nameplateImage;
        this.nickText = nickText;
        this.nameplateNick = nameplateNick;
        this.wealthBadge = wealthBadge;
    }

}
