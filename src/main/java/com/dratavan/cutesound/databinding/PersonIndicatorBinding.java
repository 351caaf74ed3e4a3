/*
 * Abstract binding base that exposes a ViewPager, a MagicIndicator and a TitleBar as final fields.
 * The constructor forwards the component, root and observed-field count to ViewDataBinding and
 * keeps the view references a subclass supplies. It declares no bindable variables.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class PersonIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TitleBar titleBar;

    protected PersonIndicatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ViewPager viewPager,
                                     MagicIndicator magicIndicator,
                                     TitleBar titleBar)
    {
        // The base class receives the count of observable slots; the views are then stored as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
    }
}
