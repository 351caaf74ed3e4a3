/*
 * Declares an abstract binding for a layout of four switches, a reply content container, a reply
 * edit field, confirm and cancel texts and the textCountText label. Each view is received once
 * through the constructor and kept final. A single bindable click listener is declared here, while
 * storing it and scheduling the rebind are left to the subclass through the abstract setter.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class NotifySettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Switch orderGrabSwitch;
    @NonNull
    public final android.widget.Switch remindSwitch;
    @NonNull
    public final android.widget.Switch replySwitch;
    @NonNull
    public final android.widget.Switch shockSwitch;
    @NonNull
    public final android.support.constraint.ConstraintLayout replyContentLayout;
    @NonNull
    public final android.widget.EditText replyEditText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView textCountText;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass casts each view before passing it, in this parameter order; swapping two
     * arguments of the same type would still compile but bind the wrong view.
     */
    protected NotifySettingsBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Switch orderGrabSwitch
        , android.widget.Switch remindSwitch
        , android.widget.Switch replySwitch
        , android.widget.Switch shockSwitch
        , android.support.constraint.ConstraintLayout replyContentLayout
        , android.widget.EditText replyEditText
        , android.widget.TextView confirmText
        , android.widget.TextView cancelText
        , android.widget.TextView textCountText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.orderGrabSwitch = orderGrabSwitch;
        this.remindSwitch = remindSwitch;
        this.replySwitch = replySwitch;
        this.shockSwitch = shockSwitch;
        this.replyContentLayout = replyContentLayout;
        this.replyEditText = replyEditText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.textCountText = textCountText;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Forwards to setClickListener, so both names store the listener and request a rebind.
     */
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        setClickListener(click);
    }
}
