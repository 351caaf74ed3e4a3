/*
 * Declares the register screen's binding: six views passed in by a subclass and fixed after
 * construction, plus one bindable click listener. The subclass's setClickListener writes the
 * listener and getClickListener reads it back. The static inflate and bind methods return the
 * registered binding typed as this base.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_register (built as ActivityRegisterBindingImpl): its views and its variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TextView btnGetCode;
    @NonNull
    public final ImageView ivEyes;
    @NonNull
    public final TextView btnRegister;
    /**
     * It is null until setClickListener stores a value, and getClickListener returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * localFieldCount is handed to ViewDataBinding to size its observer table; the Impl passes 0.
     */
    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etPassword,
            EditText etPhone,
            EditText etCode,
            TextView btnGetCode,
            ImageView ivEyes,
            TextView btnRegister) {
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.btnGetCode = btnGetCode;
        this.ivEyes = ivEyes;
        this.btnRegister = btnRegister;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates whichever binding class is registered for activity_register.
        return DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // This reuses a binding already stored in the view's tag, and otherwise creates one for
        // the view.
        return DataBindingUtil.bind(view);
    }
}
