/*
 * Abstract holder for the five views of layout activity_teenager_pwd: three TextViews, one
 * EditText and one plain View. A subclass passes them up from its mapped view array. The static
 * inflate and bind hand creation to DataBindingUtil, which returns whatever binding the library's
 * mapper makes for this layout.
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
 * Base of the binding for layout activity_teenager_pwd (built as TeenagerPwdBinding): its views and its variables.
 */
public abstract class TeenagerPwdActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPwdHint;
    @NonNull
    public final TextView tvForgetPwd;
    /**
     * Typed as a plain View, so any view class under this slot fits without a cast failure.
     */
    @NonNull
    public final View layoutContent;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final TextView tvPwdTitle;

    /**
     * The parameter order must match the subclass's super call, which passes slots 1 to 5 in
     * exactly this order.
     */
    protected TeenagerPwdActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvPwdHint,
            TextView tvForgetPwd,
            View layoutContent,
            EditText etPwd,
            TextView tvPwdTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvPwdHint = tvPwdHint;
        this.tvForgetPwd = tvForgetPwd;
        this.layoutContent = layoutContent;
        this.etPwd = etPwd;
        this.tvPwdTitle = tvPwdTitle;
    }

    @NonNull
    public static TeenagerPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_teenager_pwd, root, attachToRoot);
    }

    @NonNull
    public static TeenagerPwdActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
