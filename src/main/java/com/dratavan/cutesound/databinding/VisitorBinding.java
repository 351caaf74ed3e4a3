package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_visitor (built as VisitorBindingImpl): its views and its variables.
 */
public abstract class VisitorBinding extends ViewDataBinding {


    protected VisitorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static VisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_visitor, root, attachToRoot);
    }

    @NonNull
    public static VisitorBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
