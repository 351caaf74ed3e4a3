/*
 * Declares the base binding for dialog_gift_all_service, holding the goRoomView handed in by a
 * subclass and a bindable AllServiceGiftProtocol.DataBean. A subclass implements setData, and
 * getData returns whatever that subclass stored in mData. inflate and bind build the concrete
 * binding through DataBindingUtil.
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
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * Base of the binding for layout dialog_gift_all_service (built as DialogGiftAllServiceBinding): its views and its variables.
 */
public abstract class GiftAllServiceBinding extends ViewDataBinding {

    @NonNull
    public final View goRoomView;
    @Bindable
    protected AllServiceGiftProtocol.DataBean mData;

    protected GiftAllServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View goRoomView) {
        // localFieldCount is how many observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.goRoomView = goRoomView;
    }

    /**
     * Nothing in this class writes mData, so getData returns null until an implementation stores
     * the value.
     */
    public abstract void setData(@Nullable AllServiceGiftProtocol.DataBean data);

    @Nullable
    public AllServiceGiftProtocol.DataBean getData() {
        return mData;
    }

    @NonNull
    public static GiftAllServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the binding class from the layout id, and the generic result is
        // typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gift_all_service, root, attachToRoot);
    }

    @NonNull
    public static GiftAllServiceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
