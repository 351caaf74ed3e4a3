/*
 * Declares the six views of a room black-list row: the avatar, the charm, gender and wealth
 * images, the nick text and removeOperationView. It also declares a bindable UserInfo. The
 * constructor forwards the root and local field count to ViewDataBinding and stores each view in a
 * final public field. A list adapter can therefore reach any view, removeOperationView included,
 * without a lookup.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class ListItemRoomBlackBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView charmImage;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ImageView wealthImage;
    @NonNull
    public final TextView nickText;
    @NonNull
    public final TextView removeOperationView;
    // variables
    @Bindable
    protected UserInfo userInfo;

    /**
     * Views are stored in the order they are passed, so a subclass must supply them in exactly
     * this order; the CircleImageView comes first, then the three ImageViews and the two
     * TextViews.
     */
    protected ListItemRoomBlackBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView avatarImage
        , ImageView charmImage
        , ImageView genderImage
        , ImageView wealthImage
        , TextView nickText
        , TextView removeOperationView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.charmImage = charmImage;
        this.genderImage = genderImage;
        this.wealthImage = wealthImage;
        this.nickText = nickText;
        this.removeOperationView = removeOperationView;
    }
}
