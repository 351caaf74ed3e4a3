package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Base class for a user card: avatar frame and view, followed text, online icon, two tag views and
 * a send text. It holds a UserInfo. Subclasses pass the views in this constructor order.
 */
public abstract class AbstractUserCardBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout avatarFrame;
    @NonNull
    public final android.widget.TextView followedText;
    @NonNull
    public final android.widget.ImageView onlineIcon;
    @NonNull
    public final com.dratavan.cutesound.ui.widget.TagsView tagsView;
    @NonNull
    public final com.dratavan.cutesound.ui.widget.TagsView tagsView2;
    @NonNull
    public final android.widget.TextView sendText;
    // variables
    @Bindable
    protected UserInfo userInfo;

    protected AbstractUserCardBinding(android.databinding.DataBindingComponent bindingComponent, View root,int localFieldCount,
        com.dratavan.cutesound.ui.widget.AvatarView avatarView
        ,android.widget.RelativeLayout rootLayout
        ,android.widget.FrameLayout avatarFrame
        ,android.widget.TextView followedText
        ,android.widget.ImageView onlineIcon
        ,com.dratavan.cutesound.ui.widget.TagsView tagsView
        ,com.dratavan.cutesound.ui.widget.TagsView tagsView2
        ,android.widget.TextView sendText
    ) {
        // UserCardBinding passes 0, since it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.avatarFrame = avatarFrame;
        this.followedText = followedText;
        this.onlineIcon = onlineIcon;
        this.tagsView = tagsView;
        this.tagsView2 = tagsView2;
        this.sendText = sendText;
    }
}
