/*
 * Gives code using activity_silver_bean_record typed, final references to a ViewPager, a
 * SlidingTabLayout and a TitleBar. The class declares no variables, so a subclass only finds these
 * three views and passes them to the protected constructor.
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
import com.dratavan.cutesound.base.TitleBar;

/**
 * Base of the binding for layout activity_silver_bean_record (built as ActivitySilverBeanRecordBinding): its views and its variables.
 */
public abstract class SilverBeanRecordBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;

    protected SilverBeanRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager,
            SlidingTabLayout tabLayout,
            TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    /**
     * DataBindingUtil inflates the layout and returns its binding. With attachToRoot false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static SilverBeanRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_silver_bean_record, root, attachToRoot);
    }

    @NonNull
    public static SilverBeanRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
