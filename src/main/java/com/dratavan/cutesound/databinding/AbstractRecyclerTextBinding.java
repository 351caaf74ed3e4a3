/*
 * Holds the view references and bindable variables for layouts that pair a RecyclerView with a
 * TextView. Subclasses pass the concrete views through the constructor and keep the view model and
 * click listener in the protected fields.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseViewModel;

public abstract class AbstractRecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected BaseViewModel mViewModel;

    @NonNull
    public final TextView textView;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Both view references are final, so the inflated views must be supplied here and cannot be
     * swapped later.
     */
    protected AbstractRecyclerTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
