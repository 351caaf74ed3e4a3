/*
 * Declares the five TextViews and the bindable SendRecordListBean record used by send-record row
 * bindings. A subclass such as SendRecordItemBinding maps the views, passes them here in this
 * order, and assigns record in its setter.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SendRecordBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView extraView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView typeNameView;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean record;

    protected SendRecordBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView timeView
        , TextView statusView
        , TextView extraView
        , TextView amountView
        , TextView typeNameView
    ) {
        // The view fields are final, so they are set once here and the subclass can only read
        // them.
        super(bindingComponent, root, localFieldCount);
        this.timeView = timeView;
        this.statusView = statusView;
        this.extraView = extraView;
        this.amountView = amountView;
        this.typeNameView = typeNameView;
    }

}
