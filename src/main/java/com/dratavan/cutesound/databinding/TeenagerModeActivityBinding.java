/*
 * Abstract holder for the four views of layout activity_teenager_mode, three TextViews and one
 * ImageView, which a subclass passes up from its mapped view array and which then stay fixed in
 * final fields. Its static inflate and bind go through DataBindingUtil, so the concrete type
 * returned is the one the library's mapper creates for this layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_teenager_mode (built as TeenagerModeBinding): its views and its variables.
 */
public abstract class TeenagerModeActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSwitchMode;
    @NonNull
    public final TextView tvProtectPlan;
    @NonNull
    public final ImageView ivModeState;
    @NonNull
    public final TextView tvModeState;

    /**
     * localFieldCount is the number of observable slots the base class keeps; the subclass shown
     * passes 0.
     */
    protected TeenagerModeActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvSwitchMode,
            TextView tvProtectPlan,
            ImageView ivModeState,
            TextView tvModeState) {
        super(bindingComponent, root, localFieldCount);
        this.tvSwitchMode = tvSwitchMode;
        this.tvProtectPlan = tvProtectPlan;
        this.ivModeState = ivModeState;
        this.tvModeState = tvModeState;
    }

    @NonNull
    public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_teenager_mode, root, attachToRoot);
    }

    @NonNull
    public static TeenagerModeActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
