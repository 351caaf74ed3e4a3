/*
 * Holds the views of a layout that shows a user's avatar and nickname. Both views are final
 * fields, and the bound UserInfo sits in a protected field for a subclass to set and render.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class UserInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView nickName;
    @NonNull
    public final AvatarView avatar;
    @Bindable
    protected UserInfo mUserInfo;

    /**
     * The views are assigned by position, so subclasses must pass the avatar first and then the
     * nickname view.
     */
    protected UserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AvatarView avatar, TextView nickName) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nickName = nickName;
    }

}
