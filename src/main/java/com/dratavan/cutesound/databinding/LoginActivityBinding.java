/*
 * Declares the view fields and click variable for the login layout, and gives inflate and bind
 * entry points. A subclass constructor supplies every view once through the protected constructor,
 * and the fields are final after that. The click listener is a @Bindable variable: setClick is
 * left to the subclass to store and apply, and getClick returns whatever was last stored, null
 * until then.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_login2 (built as ActivityLogin2Binding): its views and its variables.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final ImageView ivEyes;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final TextView tvSwitchLogin;
    @NonNull
    public final View passwordExtraView;
    @NonNull
    public final ImageView ivClearPhone;
    /**
     * Written only by the subclass's setClick. getClick reads it without locking.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected LoginActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etPhone,
            EditText etPassword,
            CheckBox cbAgreement,
            TextView tvGetCode,
            ImageView ivEyes,
            LinearLayout passwordLayout,
            TextView tvSwitchLogin,
            View passwordExtraView,
            ImageView ivClearPhone) {
        // localFieldCount is the number of observable fields the base will track, as chosen by the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.cbAgreement = cbAgreement;
        this.tvGetCode = tvGetCode;
        this.ivEyes = ivEyes;
        this.passwordLayout = passwordLayout;
        this.tvSwitchLogin = tvSwitchLogin;
        this.passwordExtraView = passwordExtraView;
        this.ivClearPhone = ivClearPhone;
    }

    /**
     * A null listener is allowed by the annotation, so the subclass must handle clearing the
     * listener.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the field as stored, so it is null until setClick has been called.
        return mClick;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inferred return type decides the cast, so the binding DataBindingUtil builds for
        // activity_login2 must extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login2, root, attachToRoot);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View view) {
        // Like inflate, this relies on inference to cast the binding found for the view to this
        // type.
        return DataBindingUtil.bind(view);
    }
}
