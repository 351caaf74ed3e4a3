/*
 * Declares the base binding for dialog_gift_all_service_level_two, exposing just animView with no
 * bindable variable, so there is no setter or getter for data. inflate and bind reach the concrete
 * binding through DataBindingUtil.
 */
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
 * Base of the binding for layout dialog_gift_all_service_level_two (built as DialogGiftAllServiceLevelTwoBinding): its views and its variables.
 */
public abstract class GiftAllServiceLevelTwoBinding extends ViewDataBinding {

    @NonNull
    public final View animView;

    protected GiftAllServiceLevelTwoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View animView) {
        // localFieldCount sets how many observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.animView = animView;
    }

    @NonNull
    public static GiftAllServiceLevelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id alone decides which binding class DataBindingUtil creates; the result is
        // typed as this base.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gift_all_service_level_two, root, attachToRoot);
    }

    @NonNull
    public static GiftAllServiceLevelTwoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
