/*
 * Holds typed references to the six views of a banner layout and a bindable click listener. A
 * concrete subclass finds the views, passes them to this constructor, and implements
 * setClickListener to store the listener and schedule a rebind. The view fields are final and
 * assigned once, so callers can read them directly after construction.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerBaseBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView hotRoomList;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected BannerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BannerViewPager bannerView
        , RelativeLayout rootLayout
        , ImageView headerImage
        , ConstraintLayout contentLayout
        , RecyclerView hotRoomList
        , TextView titleText
        ) {
        // The superclass must be constructed first, and localFieldCount sizes its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.hotRoomList = hotRoomList;
        this.titleText = titleText;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

}
