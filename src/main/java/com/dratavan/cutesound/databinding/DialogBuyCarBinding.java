/*
 * Holds the four views of layout dialog_buy_car and its one CarInfo variable, and gives the static
 * entry points that return a binding for that layout. DialogBuyCarBindingImpl walks the inflated
 * tree, passes the found views to the protected constructor and implements setCarInfo. Callers
 * then use the view fields directly and read the stored car back through getCarInfo.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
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
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

/**
 * Base of the binding for layout dialog_buy_car (built as DialogBuyCarBindingImpl): its views and its variables.
 */
public abstract class DialogBuyCarBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so a binding keeps pointing
     * at the views of the tree it was built from.
     */
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final ImageView ivClose;
    /**
     * Only the subclass's setCarInfo writes this, and it stays null until that is called.
     */
    @Bindable
    protected CarInfo mCarInfo;

    protected DialogBuyCarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView btnConfirm,
            TextView tvPrice,
            TextView tvDays,
            ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvPrice = tvPrice;
        this.tvDays = tvDays;
        this.ivClose = ivClose;
    }

    public abstract void setCarInfo(@Nullable CarInfo carInfo);

    @Nullable
    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    @NonNull
    public static DialogBuyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout resource chooses the binding class; the result of the DataBindingUtil call is
        // returned as this type.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_buy_car, root, attachToRoot);
    }

    @NonNull
    public static DialogBuyCarBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from dialog_buy_car for a binding of this
        // type to come back.
        return DataBindingUtil.bind(view);
    }
}
