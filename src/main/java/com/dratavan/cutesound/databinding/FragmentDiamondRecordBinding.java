/*
 * Exposes the record list's RecyclerView as a public final field, set once from a subclass
 * constructor, and obtains the concrete binding for its layout through DataBindingUtil's inflate
 * and bind.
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
 * Base of the binding for layout fragment_diamond_record (built as FragmentDiamondRecordBindingImpl): its views and its variables.
 */
public abstract class FragmentDiamondRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentDiamondRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        // The subclass passes 0 observable fields, so only the view is held.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDiamondRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentDiamondRecordBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
