/*
 * Declares the relation screen's binding: a pager, a page indicator and two text views, passed in
 * by a subclass and fixed after construction. There are no bindable variables. inflate and bind
 * return the binding that DataBindingUtil has registered for activity_relation, typed as this
 * base.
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
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

/**
 * Base of the binding for layout activity_relation (built as ActivityRelationBindingImpl): its views and its variables.
 */
public abstract class ActivityRelationBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final TextView backButton;

    /**
     * localFieldCount sizes ViewDataBinding's observer table; the subclass passes 0.
     */
    protected ActivityRelationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager,
            MagicIndicator magicIndicator,
            TextView searchButton,
            TextView backButton) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        this.searchButton = searchButton;
        this.backButton = backButton;
    }

    @NonNull
    public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the tree is inflated detached and without
        // parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_relation, root, attachToRoot);
    }

    @NonNull
    public static ActivityRelationBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
