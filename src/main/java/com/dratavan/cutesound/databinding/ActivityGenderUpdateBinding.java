/*
 * Declares the binding type for activity_gender_update. It holds the RecyclerView as a final field
 * set once by the subclass constructor, and offers inflate and bind, which go through
 * DataBindingUtil to build or reuse the concrete binding for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_gender_update (built as ActivityGenderUpdateBindingImpl): its views and its variables.
 */
public abstract class ActivityGenderUpdateBinding extends ViewDataBinding {

    /**
     * Set once from the view the subclass maps by id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityGenderUpdateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityGenderUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false returns the layout unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_gender_update, root, attachToRoot);
    }

    @NonNull
    public static ActivityGenderUpdateBinding bind(@NonNull View view) {
        // Returns the binding already recorded on the view if there is one; otherwise it creates
        // one.
        return DataBindingUtil.bind(view);
    }
}
