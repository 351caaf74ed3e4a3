/*
 * Declares the views and the click variable for activity_setpassword and leaves setClick to the
 * concrete class. The constructor runs ViewDataBinding's setup and then stores the eight views it
 * is given. inflate and bind go through DataBindingUtil, which returns the concrete binding for
 * the layout. getClick reads mClick, which ActivitySetpasswordBindingImpl.setClick writes.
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
 * Base of the binding for layout activity_setpassword (built as ActivitySetpasswordBindingImpl): its views and its variables.
 */
public abstract class ActivitySetpasswordBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned only in the constructor, so a binding keeps the views
     * of the tree it was built from.
     */
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final ImageView ivEyes;
    @NonNull
    public final ImageView ivEyes2;
    @NonNull
    public final TextView btnFinish;
    @Bindable
    protected View.OnClickListener mClick;

    protected ActivitySetpasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etPhone,
            EditText etCode,
            EditText etNewPassword,
            EditText etConfirmPassword,
            TextView tvGetCode,
            ImageView ivEyes,
            ImageView ivEyes2,
            TextView btnFinish) {
        // The superclass is set up first. localFieldCount is the number of observable fields it
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.tvGetCode = tvGetCode;
        this.ivEyes = ivEyes;
        this.ivEyes2 = ivEyes2;
        this.btnFinish = btnFinish;
    }

    /**
     * Implementations store the listener and schedule the rebind that hands it to the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_setpassword and returns its binding, attaching to root only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setpassword, root, attachToRoot);
    }

    @NonNull
    public static ActivitySetpasswordBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
