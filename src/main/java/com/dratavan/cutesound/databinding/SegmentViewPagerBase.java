/*
 * Abstract binding that exposes a SegmentTabLayout and a ViewPager as final fields. Its
 * constructor passes the component, root and observed-field count to ViewDataBinding before
 * storing both views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * segment和viewpager
 */
public abstract class SegmentViewPagerBase extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass supplies.
     */
    @NonNull
    public final SegmentTabLayout segmentTabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected SegmentViewPagerBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SegmentTabLayout segmentTabLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.segmentTabLayout = segmentTabLayout;
        this.viewPager = viewPager;
    }
}
