/*
 * Holds the four views of the circle find layout as public final fields, set once from a subclass
 * constructor; it declares no variables. inflate and bind go through DataBindingUtil, which builds
 * the concrete binding for the layout.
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
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

/**
 * Base of the binding for layout fragment_circle_find (built as FragmentCircleFindBindingImpl): its views and its variables.
 */
public abstract class FragmentCircleFindBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View publishView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final View redPointView;

    protected FragmentCircleFindBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ViewPager viewPager,
            View publishView,
            MagicIndicator magicIndicator,
            View redPointView) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.publishView = publishView;
        this.magicIndicator = magicIndicator;
        this.redPointView = redPointView;
    }

    @NonNull
    public static FragmentCircleFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_circle_find, root, attachToRoot);
    }

    @NonNull
    public static FragmentCircleFindBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
