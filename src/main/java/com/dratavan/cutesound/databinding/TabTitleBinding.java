/*
 * Exposes a tab strip, a TitleBar and a ViewPager from one layout as final fields; no variable is
 * bound, so callers drive these views directly.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class TabTitleBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the views passed in; localFieldCount goes straight to ViewDataBinding.
     */
    protected TabTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
