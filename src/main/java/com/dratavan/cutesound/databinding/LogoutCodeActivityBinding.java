/*
 * Abstract data-binding base for the activity_logout_code layout, exposing three TextViews and one
 * EditText as public final fields that the protected constructor sets once. Screens get an
 * instance from inflate, which builds the layout and its binding together, or from bind, for a
 * view tree already inflated from that layout.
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
 * Base of the binding for layout activity_logout_code (built as ActivityLogoutCodeBinding): its views and its variables.
 */
public abstract class LogoutCodeActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final EditText etCode;

    protected LogoutCodeActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvPhone,
            TextView tvSendCode,
            TextView tvConfirm,
            EditText etCode) {
        super(bindingComponent, root, localFieldCount);
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
        this.tvConfirm = tvConfirm;
        this.etCode = etCode;
    }

    @NonNull
    public static LogoutCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type on return, so if another class is registered for this
        // layout the call fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_logout_code, root, attachToRoot);
    }

    @NonNull
    public static LogoutCodeActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
