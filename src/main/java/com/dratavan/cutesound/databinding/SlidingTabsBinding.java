/*
 * Declares typed, final references to ten views and no variables. It has no inflate or bind of its
 * own, so an instance can come only from a subclass such as SlidingTabsBindingImpl, which finds
 * each view and passes it to the protected constructor.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Base of the SlidingTabsBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class SlidingTabsBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    /**
     * tabStrip and tabLayout share the type SlidingTabLayout, so a subclass that passed them in
     * swapped order would still compile.
     */
    @NonNull
    public final SlidingTabLayout tabStrip;
    @NonNull
    public final ImageView firstListImage;
    @NonNull
    public final ImageView secondListImage;
    @NonNull
    public final TextView secondListButton;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final TextView switchButton;
    @NonNull
    public final TextView firstListButton;

    /**
     * Each argument lands in the field of the same name, and localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected SlidingTabsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager,
            SlidingTabLayout tabStrip,
            ImageView firstListImage,
            ImageView secondListImage,
            TextView secondListButton,
            SlidingTabLayout tabLayout,
            ImageView headerImage,
            ImageView titleImage,
            TextView switchButton,
            TextView firstListButton) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
        this.firstListImage = firstListImage;
        this.secondListImage = secondListImage;
        this.secondListButton = secondListButton;
        this.tabLayout = tabLayout;
        this.headerImage = headerImage;
        this.titleImage = titleImage;
        this.switchButton = switchButton;
        this.firstListButton = firstListButton;
    }
}
