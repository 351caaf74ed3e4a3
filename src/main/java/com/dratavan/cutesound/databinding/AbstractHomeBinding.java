/*
 * Holds the twelve views of the fragment_msg_new layout, among them a refresh layout with a
 * two-level header, a tab indicator, a ViewPager and four icon ImageViews. It declares no bindable
 * variables and so has no setters. Callers get an instance through inflate or bind and then work
 * on the public view fields directly.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the binding for layout fragment_msg_new (built as FragmentMsgNewBindingImpl): its views and its variables.
 */
public abstract class AbstractHomeBinding extends ViewDataBinding {

    /**
     * Each field is final and filled once from the matching constructor argument. Go by the
     * declared types, not the names: appBarLayout is a ConstraintLayout and toolbar is an
     * AppBarLayout.
     */
    @NonNull
    public final ConstraintLayout appBarLayout;
    @NonNull
    public final TwoLevelHeader header;
    @NonNull
    public final ImageView homeMsgClear;
    @NonNull
    public final ImageView homeMsgFavourite;
    @NonNull
    public final ImageView homeMsgOrderGrab;
    @NonNull
    public final ImageView homeMsgSearch;
    @NonNull
    public final MagicIndicator miRoomIndicator;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView secondFloor;
    @NonNull
    public final AppBarLayout toolbar;
    @NonNull
    public final TextView tvMsgOrderCount;
    @NonNull
    public final ViewPager viewpager;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged. The view arguments map to fields by
     * position only, and four ImageViews sit in a row, so swapping two of them compiles but puts
     * views in the wrong fields.
     */
    protected AbstractHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout appBarLayout,
            TwoLevelHeader header,
            ImageView homeMsgClear,
            ImageView homeMsgFavourite,
            ImageView homeMsgOrderGrab,
            ImageView homeMsgSearch,
            MagicIndicator miRoomIndicator,
            SmartRefreshLayout refreshLayout,
            ImageView secondFloor,
            AppBarLayout toolbar,
            TextView tvMsgOrderCount,
            ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.header = header;
        this.homeMsgClear = homeMsgClear;
        this.homeMsgFavourite = homeMsgFavourite;
        this.homeMsgOrderGrab = homeMsgOrderGrab;
        this.homeMsgSearch = homeMsgSearch;
        this.miRoomIndicator = miRoomIndicator;
        this.refreshLayout = refreshLayout;
        this.secondFloor = secondFloor;
        this.toolbar = toolbar;
        this.tvMsgOrderCount = tvMsgOrderCount;
        this.viewpager = viewpager;
    }

    @NonNull
    public static AbstractHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_msg_new and casts the result to this type. root may be null, and when
        // attachToRoot is false it only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_msg_new, root, attachToRoot);
    }

    @NonNull
    public static AbstractHomeBinding bind(@NonNull View view) {
        // Returns the binding already on the view, or creates one. The view must be the root of a
        // layout inflated with binding support.
        return DataBindingUtil.bind(view);
    }
}
