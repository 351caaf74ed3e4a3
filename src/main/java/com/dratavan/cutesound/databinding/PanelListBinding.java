/*
 * Abstract binding for a list panel, made of a FrameLayout container holding a RecyclerView, plus
 * a bindable click listener whose handling each subclass defines through setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PanelListBinding extends ViewDataBinding {


    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    protected PanelListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
