/*
 * Abstract holder for activity_visitor: a subclass passes in the ViewPager, the SlidingTabLayout
 * and the ImageView, and the constructor keeps them in public final fields for the screen to use.
 * There are no variables. inflate and bind go through DataBindingUtil, which returns the concrete
 * binding for this layout.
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
import android.widget.ImageView;

import com.dratavan.cutesound.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Base of the binding for layout activity_visitor (built as VisitorBindingImpl): its views and its variables.
 */
public abstract class VisitorBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ImageView ivClean;

    protected VisitorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager,
            SlidingTabLayout tabLayout,
            ImageView ivClean) {
        // The base is set up first, then each view is stored exactly as the subclass gives it.
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.ivClean = ivClean;
    }

    @NonNull
    public static VisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is typed as this abstract class; DataBindingUtil supplies the registered
        // subclass.
        return DataBindingUtil.inflate(inflater, R.layout.activity_visitor, root, attachToRoot);
    }

    @NonNull
    public static VisitorBinding bind(@NonNull View view) {
        // Works only on a view inflated from activity_visitor, because DataBindingUtil chooses the
        // binding from the view's tag.
        return DataBindingUtil.bind(view);
    }
}
