/*
 * Holds the four views of layout fragment_ranking_list. inflate or bind returns an instance, and
 * the protected constructor, called by a subclass, stores each view once in a final field. No data
 * is bound here.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Base of the binding for layout fragment_ranking_list (built as TabLayoutHelpBinding): its views and its variables.
 */
public abstract class SegmentViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View icBack;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final SegmentTabLayout tabLayout;

    /**
     * Views must arrive in this order, but all four types differ, so a misordered call fails to
     * compile.
     */
    protected SegmentViewPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager,
            View icBack,
            ImageView ivHelp,
            SegmentTabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.icBack = icBack;
        this.ivHelp = ivHelp;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static SegmentViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to SegmentViewPagerBinding on return; a binding of another
        // class for this layout would throw ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_list, root, attachToRoot);
    }

    @NonNull
    public static SegmentViewPagerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
