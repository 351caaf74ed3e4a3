/*
 * Abstract binding exposing a TabLayout and a ViewPager as final fields. The constructor forwards
 * the component, root and observed-field count to ViewDataBinding, then stores both views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * tab和viewpager
 */
public abstract class TabViewPagerBase extends ViewDataBinding {

    /**
     * TabLayoutPagerBinding supplies this from bindings slot 1, found via R.id.tab_layout.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabViewPagerBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
