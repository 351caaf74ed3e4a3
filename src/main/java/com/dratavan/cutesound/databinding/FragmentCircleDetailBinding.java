/*
 * Holds the circle detail screen's views as public final fields for the screens to use directly,
 * along with the bindings of two included layouts. The abstract class receives all eight from a
 * subclass constructor, which casts them out of its mapped bindings array. It declares no
 * variables and no inflate or bind helpers.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Base of the FragmentCircleDetailBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class FragmentCircleDetailBinding extends ViewDataBinding {

    /**
     * Despite its name, this field holds a LinearLayout.
     */
    @NonNull
    public final LinearLayout coordinatorLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView rightText;
    /**
     * Holds the binding of an included layout rather than a view; the subclass registers it as
     * contained.
     */
    @NonNull
    public final CircleDetailContentBinding contentBinding;
    @NonNull
    public final CircleDetailHeaderBinding headerBinding;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;

    protected FragmentCircleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout coordinatorLayout,
            TextView titleText,
            ViewPager viewPager,
            TextView rightText,
            CircleDetailContentBinding contentBinding,
            CircleDetailHeaderBinding headerBinding,
            LinearLayout centerLayout,
            SlidingTabLayout tabLayout) {
        // The subclass passes 0 observable fields.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.rightText = rightText;
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
        this.centerLayout = centerLayout;
        this.tabLayout = tabLayout;
    }
}
