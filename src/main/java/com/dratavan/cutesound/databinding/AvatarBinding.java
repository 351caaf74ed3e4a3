/*
 * Holds the views of a layout that shows an online chat member's avatar in a circular image view.
 * The avatar view is a final public reference, and the bound OnlineChatMember sits in a protected
 * field for a subclass to set and render.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;

public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @Bindable
    protected OnlineChatMember mChatMember;

    protected AvatarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CircleImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }

}
