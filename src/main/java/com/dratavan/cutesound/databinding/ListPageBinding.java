/*
 * Holds the views a list screen works with: an avatar, a recycler list, a swipe-to-refresh
 * container, a title bar and count text. It also holds two bindable variables, a user and a list
 * view model. A subclass passes the views it has already located into the constructor and
 * implements setUserInfo, which stores the user and schedules a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public abstract class ListPageBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final android.widget.TextView totalCountText;

    /**
     * Read by the subclass during executeBindings to fill the avatar view with headwear and
     * picture.
     */
    @Bindable
    protected UserInfo mUserInfo;
    @Bindable
    protected BaseListViewModel mViewModel;
    @NonNull
    public final com.dratavan.cutesound.ui.widget.AvatarView avatarView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvTotalCount;
    protected ListPageBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
            com.dratavan.cutesound.ui.widget.AvatarView avatarView, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TitleBar titleBar, TextView tvTotalCount) {
        super(bindingComponent, view, localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.totalCountText = view.findViewById(com.dratavan.cutesound.R.id.total_count_text);
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvTotalCount = tvTotalCount;
    }
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
