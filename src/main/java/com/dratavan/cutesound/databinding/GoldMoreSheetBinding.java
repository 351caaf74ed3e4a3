/*
 * Describes a sheet with two SwitchCompat views and two bindable variables: a click listener and
 * an untyped value. Writes go through the abstract setters, which the concrete binding implements.
 * The getters only read back the protected fields those setters write. Instances come from inflate
 * or bind, which delegate to DataBindingUtil for layout dialog_gold_more_sheet.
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
 * Base of the binding for layout dialog_gold_more_sheet (built as DialogGoldMoreSheetBinding): its views and its variables.
 */
public abstract class GoldMoreSheetBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat msgSwitch;
    @NonNull
    public final SwitchCompat displaySwitch;
    /**
     * Holds the listener last given to setClick. It is null until then, and getClick returns a
     * null listener as is.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Declared as Object, so any value, null included, is held without a type check and read back
     * unchanged by getType.
     */
    @Bindable
    protected Object mType;

    protected GoldMoreSheetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwitchCompat msgSwitch,
            SwitchCompat displaySwitch) {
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
    public static GoldMoreSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gold_more_sheet, root, attachToRoot);
    }

    @NonNull
    public static GoldMoreSheetBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
