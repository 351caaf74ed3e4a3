/*
 * Abstract base for a layout that exposes a ConstraintLayout, a FrameLayout and an ImageView as
 * public final fields. It keeps a bindable click listener that subclasses set through
 * setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class NormalPkResultBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    protected NormalPkResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout constraintLayout
            , FrameLayout frameLayout
            , ImageView imageView
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it; the subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
