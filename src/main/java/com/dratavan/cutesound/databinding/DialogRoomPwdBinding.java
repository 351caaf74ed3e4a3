/*
 * Exposes four views of dialog_room_pwd, one EditText and three TextViews, and declares no
 * variables. Callers get an instance through inflate or bind. DialogRoomPwdBindingImpl passes the
 * views to the constructor, which keeps them in final fields for screens to read.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_room_pwd (built as DialogRoomPwdBindingImpl): its views and its variables.
 */
public abstract class DialogRoomPwdBinding extends ViewDataBinding {

    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final TextView lengthText;

    /**
     * The three TextView arguments are told apart only by position, so their order must match the
     * subclass's slots 2 to 4.
     */
    protected DialogRoomPwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText passwordInput,
            TextView confirmButton,
            TextView clearButton,
            TextView lengthText) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.confirmButton = confirmButton;
        this.clearButton = clearButton;
        this.lengthText = lengthText;
    }

    /**
     * Inflates R.layout.dialog_room_pwd under root and returns its binding.
     */
    @NonNull
    public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_room_pwd, root, attachToRoot);
    }

    @NonNull
    public static DialogRoomPwdBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
