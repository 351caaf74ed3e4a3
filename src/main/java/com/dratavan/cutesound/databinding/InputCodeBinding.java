/*
 * Holds the views and bindable variables of the activity_input_code layout, a code-entry screen
 * with a pin field, a title bar and several text actions, while a subclass supplies setPhoneText
 * and setClickListener. The subclass's constructor passes in the laid-out views, which are kept in
 * final fields, and one more label is looked up by id from the root. setPhone stores the number
 * and then forwards it to setPhoneText, so the subclass rebinds with mPhone already set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.PinEntryEditText;

/**
 * Base of the binding for layout activity_input_code (built as PhoneVerifyBindingImpl): its views and its variables.
 */
public abstract class InputCodeBinding extends ViewDataBinding {

    @NonNull
    public final PinEntryEditText etCode;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView phoneTextView;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView thirdActionText;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final TextView starType;
    public final TextView unbinder;
    /**
     * Written by the subclass's setPhoneText; nothing in this base assigns it, so getPhoneText
     * returns only what the subclass stored.
     */
    @Bindable
    protected String mPhoneText;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mPhone;

    /**
     * Five TextView parameters come in a row, so a swapped argument from the subclass still
     * compiles but puts the wrong view in a field.
     */
    protected InputCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            PinEntryEditText etCode,
            ConstraintLayout rootView,
            TitleBar titleBar,
            TextView phoneTextView,
            TextView firstActionText,
            TextView thirdActionText,
            TextView secondActionText,
            TextView starType) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.phoneTextView = phoneTextView;
        this.firstActionText = firstActionText;
        this.thirdActionText = thirdActionText;
        this.secondActionText = secondActionText;
        this.starType = starType;
        // the text-code label InputCodeActivity counts down on: the resend button the Impl hands over as firstActionText
        this.unbinder = root.findViewById(R.id.tv_get_code);
    }

    public abstract void setPhoneText(@Nullable String phoneText);

    @Nullable
    public String getPhoneText() {
        return mPhoneText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setPhone(@Nullable String phone) {
        // Assigned before the forward so getPhone already returns the new number while the
        // subclass binds it; a null phone is stored and forwarded as is.
        this.mPhone = phone;
        setPhoneText(phone); // the layout's "phone" variable (26), which the Impl binds as phoneText
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    @NonNull
    public static InputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated layout to root only when root is non-null and attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_input_code, root, attachToRoot);
    }

    @NonNull
    public static InputCodeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
