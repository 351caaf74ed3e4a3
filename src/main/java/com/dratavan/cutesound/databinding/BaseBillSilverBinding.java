/*
 * Abstract data-binding base for silver bill rows, sharing one bindable BillRecordItemInfo field
 * with subclasses and passing its constructor arguments directly to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.view.View;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BaseBillSilverBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected BillRecordItemInfo billRecordItem;

    protected BaseBillSilverBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
