/*
 * Holds a tickets model plus an image view and a text view for a ticket row; the concrete subclass
 * supplies both views through the constructor, writes mTicketsModel from its setter and binds the
 * model to them.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;

public abstract class TicketBaseBinding extends ViewDataBinding {
    @Bindable
    protected BuyTicketsModel mTicketsModel;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    protected TicketBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView image
        , TextView text
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.image = image;
        this.text = text;
    }
}
