/*
 * Abstract base for a password form. It holds the submit button, the hint text, three edit fields
 * for the current, new and confirmed password, and the title bar, plus a bindable click listener.
 * A subclass passes the views in and implements setClickListener to store and apply the listener.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.SuperEditText;

public abstract class PwdFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final SuperEditText currentPwdEdit;
    @NonNull
    public final SuperEditText pwdEdit;
    @NonNull
    public final SuperEditText surePwdEdit;
    @NonNull
    public final TitleBar titleBar;
    // variables
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Subclasses must pass the views in this order, and each is stored in the same-named final
     * field.
     */
    protected PwdFormBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , Button submitButton
            , TextView hintText
            , SuperEditText currentPwdEdit
            , SuperEditText pwdEdit
            , SuperEditText surePwdEdit
            , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.currentPwdEdit = currentPwdEdit;
        this.pwdEdit = pwdEdit;
        this.surePwdEdit = surePwdEdit;
        this.titleBar = titleBar;
    }

    /**
     * The base class keeps no dirty state, so the implementation decides when the listener reaches
     * the views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
