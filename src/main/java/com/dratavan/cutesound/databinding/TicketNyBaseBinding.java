/*
 * Holds a tickets model and one public text view; the subclass passes that view in, keeps the
 * other row views private, writes mTicketsModel from its setter and binds the model in its own
 * pass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;

public abstract class TicketNyBaseBinding extends ViewDataBinding {
    @Bindable
    protected BuyTicketsModel mTicketsModel;
    @NonNull
    public final TextView textView;
    protected TicketNyBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }
}
