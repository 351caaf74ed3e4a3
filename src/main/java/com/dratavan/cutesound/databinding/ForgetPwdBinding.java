package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.setting.viewmodel.ForgetTeenagerPwdVm;

/**
 * Holds the views of the forgotten-password screen and a bindable ForgetTeenagerPwdVm.
 */
public abstract class ForgetPwdBinding extends ViewDataBinding {
    @Bindable
    protected ForgetTeenagerPwdVm viewModel;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView secondText;

    /**
     * The parameter order (titleBar, firstText, secondText) differs from the field order.
     * Subclasses must pass views in parameter order.
     */
    protected ForgetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
