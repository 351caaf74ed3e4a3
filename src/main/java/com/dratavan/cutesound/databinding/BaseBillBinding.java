/*
 * Abstract data-binding base holding one bindable BillRecordItemInfo field for subclasses to fill
 * and render; the constructor hands its three arguments straight to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.view.View;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BaseBillBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected BillRecordItemInfo billRecordItem;

    protected BaseBillBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
