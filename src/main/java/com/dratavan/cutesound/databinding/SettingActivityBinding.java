/*
 * Gives code using activity_setting typed, final references to ten views of that layout plus a
 * click-listener variable, so each view is reached through a field rather than by an id lookup. A
 * subclass finds and casts the views, passes them to the protected constructor and implements
 * setClick. inflate and bind hand creation to DataBindingUtil, which returns that subclass typed
 * as this base.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout activity_setting (built as ActivitySettingBinding): its views and its variables.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat switchFluentMode;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvCertifyState;
    @NonNull
    public final TextView tvLoggedOut;
    @NonNull
    public final TextView tvAlipayAccount;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final View layoutHidden;
    @NonNull
    public final TextView tvThirdPlatform;
    @NonNull
    public final TextView tvThirdName;
    @NonNull
    public final View rlyThirdAccount;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes the set of observable values the
     * binding can watch. The views arrive already found, and each is stored in parameter order.
     */
    protected SettingActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            SwitchCompat switchFluentMode,
            TextView tvPhone,
            TextView tvCertifyState,
            TextView tvLoggedOut,
            TextView tvAlipayAccount,
            TextView tvVersion,
            View layoutHidden,
            TextView tvThirdPlatform,
            TextView tvThirdName,
            View rlyThirdAccount) {
        super(bindingComponent, root, localFieldCount);
        this.switchFluentMode = switchFluentMode;
        this.tvPhone = tvPhone;
        this.tvCertifyState = tvCertifyState;
        this.tvLoggedOut = tvLoggedOut;
        this.tvAlipayAccount = tvAlipayAccount;
        this.tvVersion = tvVersion;
        this.layoutHidden = layoutHidden;
        this.tvThirdPlatform = tvThirdPlatform;
        this.tvThirdName = tvThirdName;
        this.rlyThirdAccount = rlyThirdAccount;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The object DataBindingUtil builds for this layout must be a SettingActivityBinding, or the
     * implicit cast on return throws ClassCastException.
     */
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
    }

    /**
     * Returns the binding already stored on this root view, or builds one for it; the view must be
     * the root of a binding layout.
     */
    @NonNull
    public static SettingActivityBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
