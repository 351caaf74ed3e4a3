/*
 * Declares the views and the two UserInfo variables of the list_item_recommend_user binding. The
 * five views come in already mapped and are stored in final fields. userInfo is set through the
 * abstract setUserInfo, which in RecommendUserItemBindingImpl marks the binding dirty and
 * schedules a rebind that redraws the card. item is set through setItem in this class, which only
 * stores it. inflate and bind go through DataBindingUtil to build the concrete binding for the
 * layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Base of the binding for layout list_item_recommend_user (built as RecommendUserItemBindingImpl): its views and its variables.
 */
public abstract class RecommendUserItemBinding extends ViewDataBinding {

    @NonNull
    public final VisitorStateButtonView followButton;
    @NonNull
    public final ImageView charmImage;
    @NonNull
    public final ImageView wealthImage;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TextView roomTag;
    @Bindable
    protected UserInfo userInfo;
    @Bindable
    protected UserInfo mItem;

    protected RecommendUserItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            VisitorStateButtonView followButton,
            ImageView charmImage,
            ImageView wealthImage,
            AvatarView avatarView,
            TextView roomTag) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.charmImage = charmImage;
        this.wealthImage = wealthImage;
        this.avatarView = avatarView;
        this.roomTag = roomTag;
    }

    /**
     * Implemented in RecommendUserItemBindingImpl, where variable id 2 also reaches it through
     * setVariable.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setItem(@Nullable UserInfo item) {
        // Only stores the value: it sets no dirty bit, calls no notifyPropertyChanged and requests
        // no rebind, so setting it alone redraws nothing.
        this.mItem = item;
    }

    @Nullable
    public UserInfo getItem() {
        return mItem;
    }

    @NonNull
    public static RecommendUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_recommend_user, root, attachToRoot);
    }

    @NonNull
    public static RecommendUserItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
