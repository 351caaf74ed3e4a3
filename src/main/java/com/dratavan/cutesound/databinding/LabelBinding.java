/*
 * Declares the label item's single name text view and the bindable label whose name it shows.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class LabelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Bindable
    protected com.dratavan.xchat_android_core.user.bean.LabelBean label;

    /**
     * The name view is the only view passed in; the label is set later by the subclass.
     */
    protected LabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
}
