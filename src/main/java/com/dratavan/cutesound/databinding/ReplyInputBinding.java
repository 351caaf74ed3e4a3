package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

/**
 * Base of the ReplyInputBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class ReplyInputBinding extends ViewDataBinding {

    @NonNull
    public final View send;
    @NonNull
    public final EditText input;

    protected ReplyInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View send,
            EditText input) {
        super(bindingComponent, root, localFieldCount);
        this.send = send;
        this.input = input;
    }
}
