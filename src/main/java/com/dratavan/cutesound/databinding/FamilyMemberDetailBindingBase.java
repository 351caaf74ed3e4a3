/*
 * Exposes the eleven views of item_family_member_list_item and one bindable variable, a member
 * bean, for a list row. setMember is abstract, so the generated subclass decides which views the
 * member fills and when a rebind happens; getMember just returns the stored field. Rows come from
 * inflate when the view is new, or from bind when the view was already inflated from this layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

/**
 * Base of the binding for layout item_family_member_list_item (built as FamilyMemberDetailBinding): its views and its variables.
 */
public abstract class FamilyMemberDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView charmBadge;
    @NonNull
    public final FrameLayout clUserNameplateContainer;
    @NonNull
    public final TextView dedicationText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivUserNameplate;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView tvIvUserNameplateNick;
    @NonNull
    public final ImageView wealthBadge;
    @Bindable
    protected MyFamilyInfo.FamilyMemberVosBean member;

    protected FamilyMemberDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatar,
            ImageView charmBadge,
            FrameLayout clUserNameplateContainer,
            TextView dedicationText,
            ImageView icon,
            ImageView ivUserNameplate,
            TextView nickText,
            TextView positionText,
            TextView textView29,
            TextView tvIvUserNameplateNick,
            ImageView wealthBadge) {
        // The base class keeps root and localFieldCount; the fields below only hold view
        // references and attach no listeners.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.charmBadge = charmBadge;
        this.clUserNameplateContainer = clUserNameplateContainer;
        this.dedicationText = dedicationText;
        this.icon = icon;
        this.ivUserNameplate = ivUserNameplate;
        this.nickText = nickText;
        this.positionText = positionText;
        this.textView29 = textView29;
        this.tvIvUserNameplateNick = tvIvUserNameplateNick;
        this.wealthBadge = wealthBadge;
    }

    public abstract void setMember(@Nullable MyFamilyInfo.FamilyMemberVosBean member);

    @Nullable
    public MyFamilyInfo.FamilyMemberVosBean getMember() {
        // Stays null until a member is stored by the subclass's setMember.
        return member;
    }

    @NonNull
    public static FamilyMemberDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding is created as part of this call, so with attachToRoot true the row is
        // already inside root when this returns.
        return DataBindingUtil.inflate(inflater, R.layout.item_family_member_list_item, root, attachToRoot);
    }

    @NonNull
    public static FamilyMemberDetailBindingBase bind(@NonNull View view) {
        // Returns the view's existing binding if it has one, instead of building a second; any
        // other view makes DataBindingUtil throw.
        return DataBindingUtil.bind(view);
    }
}
