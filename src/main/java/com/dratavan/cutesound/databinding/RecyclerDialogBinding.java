/*
 * Abstract base for a dialog made of a FrameLayout, a RecyclerView and a TextView, exposed as
 * public final fields. It holds a bindable click listener that subclasses store and apply.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class RecyclerDialogBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    protected RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , RecyclerView recyclerView
            , TextView textView
    ) {
        // The super call must come first; the three views are then kept for callers that reach
        // them through the binding.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
