/*
 * Declares a publish-circle layout's views as public final fields, plus two bindable variables,
 * count and clickListener. A subclass finds the views and passes them in through the constructor,
 * writes the variables from its setters and applies them in its binding pass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class PublishCircleBaseBinding extends android.databinding.ViewDataBinding {


    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout photoContainer;
    @NonNull
    public final android.widget.EditText descriptionInput;
    @NonNull
    public final android.widget.GridView photoGrid;
    @NonNull
    public final android.widget.LinearLayout switchContainer;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchCompat;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvSee;
    @NonNull
    public final android.widget.TextView tvCount;
    // variables
    @Bindable
    protected Integer count;
    /**
     * Written by PublishCircleBinding.setClickListener and read in its executeBindings, which
     * applies a null value as is.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected PublishCircleBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout photoContainer
        , android.widget.EditText descriptionInput
        , android.widget.GridView photoGrid
        , android.widget.LinearLayout switchContainer
        , android.support.v7.widget.SwitchCompat switchCompat
        , android.widget.TextView tvSave
        , android.widget.TextView tvSee
        , android.widget.TextView tvCount
) {
        // localFieldCount goes to ViewDataBinding as the number of observed fields;
        // PublishCircleBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.photoContainer = photoContainer;
        this.descriptionInput = descriptionInput;
        this.photoGrid = photoGrid;
        this.switchContainer = switchContainer;
        this.switchCompat = switchCompat;
        this.tvSave = tvSave;
        this.tvSee = tvSee;
        this.tvCount = tvCount;
    }
}
