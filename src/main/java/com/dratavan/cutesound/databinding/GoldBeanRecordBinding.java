/*
 * Declares the two views of a record screen, a ViewPager and a SlidingTabLayout, as final fields
 * that a concrete subclass fills once through the protected constructor. The static inflate and
 * bind methods hand off to DataBindingUtil, which picks the concrete binding from the layout id,
 * so callers only ever hold this abstract type.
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

import com.dratavan.cutesound.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Base of the binding for layout activity_gold_bean_record (built as ActivityGoldBeanRecordBinding): its views and its variables.
 */
public abstract class GoldBeanRecordBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final SlidingTabLayout tabLayout;

    protected GoldBeanRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager,
            SlidingTabLayout tabLayout) {
        // The superclass constructor has to run first; localFieldCount is passed through unchanged
        // and sizes the observable-field tracking inside ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static GoldBeanRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_gold_bean_record, root, attachToRoot);
    }

    @NonNull
    public static GoldBeanRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
