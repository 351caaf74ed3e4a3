/*
 * Abstract holder that exposes a scrolling image layout's ImageView and ScrollView as final
 * references, which subclasses supply through the constructor. It declares no bindable variables,
 * so it carries views only and forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

public abstract class ScrollImageBinding extends ViewDataBinding{
    @NonNull
    public final ImageView image;
    @NonNull
    public final ScrollView scrollView;

    protected ScrollImageBinding(DataBindingComponent bindingComponent,
                                 View root, int localFieldCount,
                                 ImageView image,
                                 ScrollView scrollView) {

        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.scrollView = scrollView;

    }
}
