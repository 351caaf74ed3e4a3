/*
 * Declares the typed view fields and the view model slot for a subclass bound to the
 * forgotten-password layout. It keeps no dirty state and binds nothing itself.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.setting.viewmodel.ForgetTeenagerPwdVm;

/**
 * Holds the views of the forgotten-password screen (its phone, code, name and id-card fields) and a bindable
 * ForgetTeenagerPwdVm.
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
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;

    /**
     * A subclass must pass the views in this order: title bar, two texts, then the code, id-card,
     * name and phone fields. Swapping two TextView or EditText arguments would still compile but
     * bind the wrong views.
     */
    protected ForgetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBar
        , TextView firstText
        , TextView secondText
        , EditText etCode
        , EditText etIdCard
        , EditText etName
        , EditText etPhone
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.etCode = etCode;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhone = etPhone;
    }
}
