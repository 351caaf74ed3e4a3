/*
 * Abstract data-binding base that holds the four views of the activity_verify_phone layout, two
 * EditTexts and two TextViews, as public final fields, so screens can reach them without looking
 * them up. A subclass hands the views to the protected constructor, and the static inflate and
 * bind methods go through DataBindingUtil, which builds the binding registered for the layout.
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
 * Base of the binding for layout activity_verify_phone (built as LoginCodeBindingImpl): its views and its variables.
 */
public abstract class LoginCodeBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText etCode;

    /**
     * The views are passed by position: etPhone and etCode are both EditText, and tvGetCode and
     * btnNext are both TextView, so swapping two of them still compiles but wires the wrong view.
     */
    protected LoginCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etPhone,
            TextView tvGetCode,
            TextView btnNext,
            EditText etCode) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.tvGetCode = tvGetCode;
        this.btnNext = btnNext;
        this.etCode = etCode;
    }

    @NonNull
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_verify_phone, root, attachToRoot);
    }

    @NonNull
    public static LoginCodeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
