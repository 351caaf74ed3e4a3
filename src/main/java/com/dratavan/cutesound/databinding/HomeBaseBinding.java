/*
 * Holds typed references to a home screen's views and a click-listener variable for a subclass to
 * bind. The subclass constructor hands in the app bar, banner, two recyclers and swipe-refresh
 * layout it mapped from the layout. Four more views are looked up by id under the same root. The
 * listener field is protected, so it is set through the subclass rather than by outside callers.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeBaseBinding extends ViewDataBinding {
    // views and variables the screens use that this version of the layout did not have
    public final BannerViewPager banner;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView roomRecycler;
    public final android.support.v7.widget.RecyclerView tagRecycler;


    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final RecyclerView homeTabRecycler;
    @NonNull
    public final RecyclerView hotRoomRecycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected View.OnClickListener clickListener;

    protected HomeBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, BannerViewPager bannerView, RecyclerView homeTabRecycler, RecyclerView hotRoomRecycler, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        // views the screens reach that this version of the layout did not bind
        this.banner = _root.findViewById(com.dratavan.cutesound.R.id.banner);
        this.refreshLayout = _root.findViewById(com.dratavan.cutesound.R.id.refresh_layout);
        this.roomRecycler = _root.findViewById(com.dratavan.cutesound.R.id.room_recycler);
        this.tagRecycler = _root.findViewById(com.dratavan.cutesound.R.id.tag_recycler);
        this.appBar = appBar;
        this.bannerView = bannerView;
        this.homeTabRecycler = homeTabRecycler;
        this.hotRoomRecycler = hotRoomRecycler;
        this.swipeRefresh = swipeRefresh;
    }
}
