/*
 * Declares the base binding for dialog_gift_package, which exposes only its RecyclerView and
 * declares no bindable variable. inflate builds a binding from the layout id and bind attaches one
 * to an already inflated view, both through DataBindingUtil.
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
 * Base of the binding for layout dialog_gift_package (built as DialogGiftPackageBinding): its views and its variables.
 */
public abstract class GiftPackageDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected GiftPackageDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        // localFieldCount is the number of observable slots a subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GiftPackageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gift_package, root, attachToRoot);
    }

    @NonNull
    public static GiftPackageDialogBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one.
        return DataBindingUtil.bind(view);
    }
}
