package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public abstract class FamilyMemberAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    /**
     * Protected so a subclass setter can assign it and its binding pass can read it.
     */
    @Bindable
    protected MyFamilyInfo.FamilyMemberVosBean member;

    protected FamilyMemberAvatarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatar) {

        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
    }

}
