/*
 * Declares the views and the three bindable variables of a user profile layout. The views are an
 * avatar, charm and gender tag views, and nickname and signature text views; the variables are
 * userInfo, nickName and signature. UserProfileBinding supplies the mapped views through the
 * constructor and implements the three abstract setters, each of which stores its value and marks
 * its own dirty bit.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TagsView charmTagsView;
    @NonNull
    public final TextView nickNameView;
    @NonNull
    public final TextView signatureView;
    @NonNull
    public final TagsView genderTagsView;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.user.bean.UserInfo userInfo;
    /**
     * In UserProfileBinding, nickName and signature fill their text views directly and on their
     * own, not through userInfo's nick.
     */
    @Bindable
    protected String nickName;
    @Bindable
    protected String signature;

    protected UserProfileBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView avatarView
        , TagsView charmTagsView
        , TextView nickNameView
        , TextView signatureView
        , TagsView genderTagsView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.charmTagsView = charmTagsView;
        this.nickNameView = nickNameView;
        this.signatureView = signatureView;
        this.genderTagsView = genderTagsView;
    }
    public abstract void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo);
    public abstract void setNickName(@Nullable String nickName);
    public abstract void setSignature(@Nullable String signature);

}
