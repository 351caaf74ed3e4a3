/*
 * Declares the base binding for dialog_gift_all_service_level_four, holding its closeView and
 * goRoomView and one bindable value of type Object. A subclass implements setData, getData returns
 * the stored mData, and inflate and bind reach the concrete binding through DataBindingUtil.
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

/**
 * Base of the binding for layout dialog_gift_all_service_level_four (built as DialogGiftAllServiceLevelFourBinding): its views and its variables.
 */
public abstract class GiftAllServiceLevelFourBinding extends ViewDataBinding {

    @NonNull
    public final View closeView;
    @NonNull
    public final View goRoomView;
    /**
     * Typed Object, so setData accepts any value and callers of getData must cast it themselves.
     */
    @Bindable
    protected Object mData;

    protected GiftAllServiceLevelFourBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View closeView,
            View goRoomView) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.goRoomView = goRoomView;
    }

    /**
     * getData stays null until an implementation of this method writes mData.
     */
    public abstract void setData(@Nullable Object data);

    @Nullable
    public Object getData() {
        return mData;
    }

    @NonNull
    public static GiftAllServiceLevelFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id alone decides which binding DataBindingUtil builds.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gift_all_service_level_four, root, attachToRoot);
    }

    @NonNull
    public static GiftAllServiceLevelFourBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
