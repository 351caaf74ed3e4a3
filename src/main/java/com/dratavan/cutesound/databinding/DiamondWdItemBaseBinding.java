/*
 * Holds the money and status text views of one DiamondWdItem row plus the bindable item. The
 * constructor stores the two views after passing the binding component, root and local field count
 * to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dratavan.xchat_android_core.bills.bean.DiamondWdItem;

public abstract class DiamondWdItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected DiamondWdItem mDiamondWdItem;

    protected DiamondWdItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvMoney
        , TextView tvStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
    }
}
