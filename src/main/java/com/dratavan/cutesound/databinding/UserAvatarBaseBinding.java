/*
 * Abstract data-binding base for a user-avatar layout. It exposes the avatar, an icon and their
 * container as public final views and holds the bindable userInfo that subclasses push into them.
 * It declares no setter for userInfo, so a subclass must add one.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class UserAvatarBaseBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout containerLayout;
    @Bindable
    protected com.dratavan.xchat_android_core.user.bean.UserInfo userInfo;

    protected UserAvatarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.dratavan.cutesound.ui.widget.AvatarView avatarView
        , ImageView iconView
        , RelativeLayout containerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }
}
