package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the ActivityTkCircleDetailBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ActivityTkCircleDetailBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    protected ActivityTkCircleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
