package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import com.drarotra.dkplayer.widget.VerticalViewPager;

/**
 * Base of the ActivityTkCircleDetailBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ActivityTkCircleDetailBinding extends ViewDataBinding {

    @NonNull
    public final VerticalViewPager viewPager;

    protected ActivityTkCircleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            VerticalViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
