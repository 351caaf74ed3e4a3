/*
 * Abstract data-binding base for room-title bill rows, keeping one bindable BillRecordItemInfo for
 * subclasses and forwarding its constructor arguments unchanged to ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.view.View;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BaseBillRoomTitleBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected BillRecordItemInfo billRecordItem;

    protected BaseBillRoomTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
