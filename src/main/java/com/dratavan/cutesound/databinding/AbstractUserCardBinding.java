/*
 * Gives a user card layout a binding base that combines views passed in by the subclass with eight
 * further views it looks up by id from the root. Two separate user values exist: the @Bindable
 * userInfo field, which UserCardBinding writes, and mUserInfo, which setUserInfo and getUserInfo
 * use. Only setUserInfo of this class raises a property change notification, with id 2. The click
 * listener is only stored and returned here; attaching it to a view is left to callers.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class AbstractUserCardBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final android.widget.TextView attentionButton;
    public final android.widget.LinearLayout contentLayout;
    public final com.google.android.flexbox.FlexboxLayout micButtonsLayout;
    public final android.widget.TextView micTitle;
    public final com.google.android.flexbox.FlexboxLayout otherButtonsLayout;
    public final android.view.View otherButtonsWrapper;
    public final android.widget.TextView otherEmptyText;
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;
    /**
     * Held only for getClickListener; nothing in this class registers it on a view.
     */
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Backing value for setUserInfo and getUserInfo; it is a different field from the bindable
     * userInfo below, so writing one leaves the other unchanged.
     */
    protected com.dratavan.xchat_android_core.user.bean.UserInfo mUserInfo;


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
        super(bindingComponent, root, localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.attentionButton = root.findViewById(com.dratavan.cutesound.R.id.attention_button);
        this.contentLayout = root.findViewById(com.dratavan.cutesound.R.id.content_layout);
        this.micButtonsLayout = root.findViewById(com.dratavan.cutesound.R.id.mic_buttons_layout);
        this.micTitle = root.findViewById(com.dratavan.cutesound.R.id.mic_title);
        this.otherButtonsLayout = root.findViewById(com.dratavan.cutesound.R.id.other_buttons_layout);
        this.otherButtonsWrapper = root.findViewById(com.dratavan.cutesound.R.id.other_buttons_wrapper);
        this.otherEmptyText = root.findViewById(com.dratavan.cutesound.R.id.other_empty_text);
        this.svgaImage = root.findViewById(com.dratavan.cutesound.R.id.svga_image);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.avatarFrame = avatarFrame;
        this.followedText = followedText;
        this.onlineIcon = onlineIcon;
        this.tagsView = tagsView;
        this.tagsView2 = tagsView2;
        this.sendText = sendText;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Notifies property id 2. A subclass that overrides setUserInfo with the same signature, as
     * UserCardBinding does, replaces this method, so for such a subclass neither the store into
     * mUserInfo nor the notification happens.
     */
    public void setUserInfo(com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        this.mUserInfo = userInfo;
        notifyPropertyChanged(2);
    }

    /**
     * Returns mUserInfo, not the bindable userInfo field; it stays null until this class's
     * setUserInfo has run.
     */
    public com.dratavan.xchat_android_core.user.bean.UserInfo getUserInfo() {
        return mUserInfo;
    }
}
