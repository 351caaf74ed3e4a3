/*
 * Declares the six views and the ReceiveRecordListBean variable of the item_red_receive_record
 * binding; filling the views from the record is left to a subclass. The constructor receives views
 * already found in the layout and keeps them in final fields for the binding's lifetime. A
 * subclass's setRecord stores the record and triggers the rebind, and getRecord returns the stored
 * value, which is null before any is set. inflate and bind go through DataBindingUtil, which
 * builds the concrete class for this layout.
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
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean;

/**
 * Base of the binding for layout item_red_receive_record (built as ReceiveRecordItemBinding): its views and its variables.
 */
public abstract class ReceiveRecordBaseBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView luckiestView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView senderView;
    @NonNull
    public final TextView tvAmountTypet;
    @NonNull
    public final TextView amountView;
    @Bindable
    protected ReceiveRecordListBean record;

    protected ReceiveRecordBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CircleImageView avatarView,
            TextView luckiestView,
            TextView timeView,
            TextView senderView,
            TextView tvAmountTypet,
            TextView amountView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.luckiestView = luckiestView;
        this.timeView = timeView;
        this.senderView = senderView;
        this.tvAmountTypet = tvAmountTypet;
        this.amountView = amountView;
    }

    public abstract void setRecord(@Nullable ReceiveRecordListBean record);

    @Nullable
    public ReceiveRecordListBean getRecord() {
        return record;
    }

    @NonNull
    public static ReceiveRecordBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id picks the concrete binding, and the result is returned as this base type.
        return DataBindingUtil.inflate(inflater, R.layout.item_red_receive_record, root, attachToRoot);
    }

    @NonNull
    public static ReceiveRecordBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
