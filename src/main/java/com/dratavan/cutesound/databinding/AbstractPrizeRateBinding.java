/*
 * Holds one bindable PrizeInfo for the item_box_result layout and has no view fields. A concrete
 * subclass implements setPrizeInfo, and getPrizeInfo reads back the protected field.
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

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

/**
 * Base of the binding for layout item_box_result (built as ItemBoxResultBindingImpl): its views and its variables.
 */
public abstract class AbstractPrizeRateBinding extends ViewDataBinding {

    @Bindable
    protected PrizeInfo mPrizeInfo;

    /**
     * Takes no view arguments, so any view access goes through the root or the subclass.
     */
    protected AbstractPrizeRateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Abstract, and null is allowed. mPrizeInfo stays null until a subclass assigns it.
     */
    public abstract void setPrizeInfo(@Nullable PrizeInfo prizeInfo);

    @Nullable
    public PrizeInfo getPrizeInfo() {
        return mPrizeInfo;
    }

    @NonNull
    public static AbstractPrizeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_box_result, root, attachToRoot);
    }

    @NonNull
    public static AbstractPrizeRateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
