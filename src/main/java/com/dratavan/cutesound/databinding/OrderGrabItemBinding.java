/*
 * Holds the views of an order-grab list row: final references to the hot icon, unread badge,
 * avatar, tag view and three text views. Protected fields keep the bound OrderGrabMsgBean and a
 * View, for a subclass to set and render. The constructor stores the seven views from its
 * arguments in one step.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;

public abstract class OrderGrabItemBinding extends ViewDataBinding {

    @Bindable
    protected View mView;
    @Bindable
    protected OrderGrabMsgBean mOrderGrabMsg;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final TagsView tags;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView erbanNoText;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final ImageView hotIcon;
    @NonNull
    public final ImageView unreadBadge;

    /**
     * The parameter order differs from the field declaration order. Each view is assigned by
     * position, so a subclass must pass them in this signature's order, from hotIcon first to
     * nickName last.
     */
    protected OrderGrabItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView hotIcon, ImageView unreadBadge, AvatarView avatar, TagsView tags,
            TextView createTime, TextView erbanNoText, TextView nickName) {
        super(bindingComponent, root, localFieldCount);
        this.hotIcon = hotIcon;
        this.unreadBadge = unreadBadge;
        this.avatar = avatar;
        this.tags = tags;
        this.createTime = createTime;
        this.erbanNoText = erbanNoText;
        this.nickName = nickName;
    }

}
