/*
 * Abstract holder for seven views: two image views, a divider, a tab indicator, a title bar, a
 * text view and a pager. A subclass constructor hands them in once, and they are exposed as final
 * public fields. No bindable variables are declared, so the class offers only direct view access.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class IndicatorBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView todaySelectIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView selectorIcon;
    @NonNull
    public final ViewPager viewPager;

    protected IndicatorBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView todaySelectIcon
        , View divider
        , MagicIndicator magicIndicator
        , TitleBar titleBar
        , TextView descText
        , ImageView selectorIcon
        , ViewPager viewPager
        ) {
        // localFieldCount is supplied by the subclass; IndicatorBinding passes 0, so no fields are
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.todaySelectIcon = todaySelectIcon;
        this.divider = divider;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.descText = descText;
        this.selectorIcon = selectorIcon;
        this.viewPager = viewPager;
    }

}
