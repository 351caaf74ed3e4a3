/*
 * Abstract holder for a tab and pager layout. It exposes the root LinearLayout, a SegmentTabLayout
 * and a ViewPager as final references, and declares a bindable click listener that subclasses must
 * store through setClickListener. The constructor forwards the binding component, root and field
 * count to ViewDataBinding and assigns the three views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class  TabPagerBinding extends ViewDataBinding{
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding(DataBindingComponent bindingComponent,
                              View root, int localFieldCount,
                              LinearLayout container,
                              SegmentTabLayout tabLayout,
                              ViewPager viewPager) {

        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }

    /**
     * Each subclass decides whether setting the listener also schedules a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
