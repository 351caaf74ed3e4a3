/*
 * Declares the view handles and a bindable click listener for a layout made of a LinearLayout
 * container, three plain views, a MagicIndicator and a ViewPager. A concrete subclass finds these
 * views, passes them to the protected constructor in a fixed order and implements
 * setClickListener. Screens then reach the views through the public final fields.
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

import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {

    /**
     * Bindable listener slot shared with the subclass, which writes it in its setClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view is stored exactly as passed, so the subclass alone decides which found view lands
     * in which field; localFieldCount tells the base class how many observable slots to reserve.
     */
    protected IndicatorPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , View firstView
            , View secondView
            , View thirdView
            , MagicIndicator indicator
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
