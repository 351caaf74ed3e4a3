/*
 * Declares the view references and the bindable UserInfo for a search result row, and leaves the
 * binding logic to a subclass. The subclass passes its mapped views to the protected constructor.
 * The constructor forwards the root and local field count to ViewDataBinding, then stores the ten
 * views in final public fields that callers may use directly.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;

public abstract class ItemSearchUserBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView crownIcon;
    @NonNull
    public final TagsView tagsView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * Protected with no setter in this class, so a subclass must supply the setter that assigns it
     * and requests a rebind.
     */
    @Bindable
    protected com.dratavan.xchat_android_core.user.bean.UserInfo userInfo;

    /**
     * Arguments are stored in the order given, so a subclass must pass its views in this exact
     * order; two ImageView arguments swapped would still compile but point fields at the wrong
     * views.
     */
    protected ItemSearchUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AvatarView avatarView
        , ImageView badgeView
        , FrameLayout frameLayout
        , ImageView leftIcon
        , ImageView rightIcon
        , ImageView crownIcon
        , TagsView tagsView
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.frameLayout = frameLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.crownIcon = crownIcon;
        this.tagsView = tagsView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
