/*
 * Base of the list binding. It keeps the RecyclerView and SwipeRefreshLayout handed up by the
 * concrete class, along with one untyped view model variable. The setter is left abstract, so the
 * subclass decides how a new model triggers a rebind. inflate and bind obtain the binding through
 * DataBindingUtil.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout fragment_recycler_ingot_record (built as FragmentRecyclerIngotRecordBindingImpl): its views and its variables.
 */
public abstract class FragmentRecyclerIngotRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Typed as Object, so any model is accepted here. What it must be to drive the list is decided
     * by the subclass.
     */
    @Bindable
    protected Object mViewModel;

    protected FragmentRecyclerIngotRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * getViewModel reads mViewModel directly, so an implementation has to store the value there.
     */
    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRecyclerIngotRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_ingot_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecyclerIngotRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
