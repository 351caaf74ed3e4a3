/*
 * Exposes two SwitchCompat views of layout dialog_gold_more_sheet_ny, fixed at construction, plus
 * a click listener and an Object-typed variable. The setters for both variables are left abstract
 * for the concrete binding. Its shape matches GoldMoreSheetBinding, but the two types are
 * unrelated, so a binding of one cannot be used where the other is expected. inflate and bind
 * route through DataBindingUtil, which chooses the concrete class from the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_gold_more_sheet_ny (built as SettingsSwitchBinding): its views and its variables.
 */
public abstract class GoldMoreSheetNyBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat msgSwitch;
    @NonNull
    public final SwitchCompat displaySwitch;
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected Object mType;

    protected GoldMoreSheetNyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwitchCompat msgSwitch,
            SwitchCompat displaySwitch) {
        // Only the superclass takes localFieldCount. The switches are stored right after it, so
        // both final fields are set before the subclass constructor can request a rebind.
        super(bindingComponent, root, localFieldCount);
        this.msgSwitch = msgSwitch;
        this.displaySwitch = displaySwitch;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setType(@Nullable Object type);

    @Nullable
    public Object getType() {
        return mType;
    }

    @NonNull
    public static GoldMoreSheetNyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gold_more_sheet_ny, root, attachToRoot);
    }

    @NonNull
    public static GoldMoreSheetNyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
