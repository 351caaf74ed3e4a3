/*
 * Holds a help image, a tab indicator and a view pager, plus one bindable click listener that a
 * subclass attaches to views. The subclass passes the views it resolved from the layout into the
 * constructor, which stores them in final fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class PkBindingBase extends ViewDataBinding {
    /**
     * Written by the subclass's setter and read during its executeBindings pass.
     */
    @Bindable
    protected View.OnClickListener  mClickListener;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager viewPager;
    protected PkBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount,
            ImageView helpImage, MagicIndicator indicator, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.helpImage = helpImage;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
