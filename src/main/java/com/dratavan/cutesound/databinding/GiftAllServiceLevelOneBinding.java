/*
 * Declares the base binding for dialog_gift_all_service_level_one, exposing the layout's eleven
 * views as public final fields plus one bindable value of type Object. The subclass passes the
 * views in constructor order and implements setData to store mData, which getData hands back.
 * inflate builds the binding from the layout id and bind attaches to an existing view, both
 * through DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_gift_all_service_level_one (built as DialogGiftAllServiceLevelOneBinding): its views and its variables.
 */
public abstract class GiftAllServiceLevelOneBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView giftText;
    @NonNull
    public final View roomPrefixView;
    @NonNull
    public final TextView roomTitleText;
    @NonNull
    public final View receiverPrefixView;
    @NonNull
    public final View roomSuffixView;
    @NonNull
    public final View senderSuffixView;
    @NonNull
    public final TextView receiverNickText;
    @NonNull
    public final View receiverIconView;
    @NonNull
    public final View goRoomView;
    /**
     * Typed Object, so nothing here ties the value to any of the views; what setData does with it
     * is up to the implementation.
     */
    @Bindable
    protected Object mData;

    /**
     * The eleven views are positional. Swapping two arguments of the same type, such as two of the
     * TextViews, still compiles but puts the wrong view in a field.
     */
    protected GiftAllServiceLevelOneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout contentLayout,
            TextView titleText,
            TextView giftText,
            View roomPrefixView,
            TextView roomTitleText,
            View receiverPrefixView,
            View roomSuffixView,
            View senderSuffixView,
            TextView receiverNickText,
            View receiverIconView,
            View goRoomView) {
        // localFieldCount fixes how many observable slots the subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.giftText = giftText;
        this.roomPrefixView = roomPrefixView;
        this.roomTitleText = roomTitleText;
        this.receiverPrefixView = receiverPrefixView;
        this.roomSuffixView = roomSuffixView;
        this.senderSuffixView = senderSuffixView;
        this.receiverNickText = receiverNickText;
        this.receiverIconView = receiverIconView;
        this.goRoomView = goRoomView;
    }

    /**
     * Until an implementation writes mData, getData returns null.
     */
    public abstract void setData(@Nullable Object data);

    @Nullable
    public Object getData() {
        return mData;
    }

    @NonNull
    public static GiftAllServiceLevelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_gift_all_service_level_one, root, attachToRoot);
    }

    /**
     * Reuses a binding already attached to the view when one exists.
     */
    @NonNull
    public static GiftAllServiceLevelOneBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
