/*
 * Holds one text view and the bindable bill record item for a bill record row; a subclass casts
 * the view from its bindings array and binds the item.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public abstract class BillRecordItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected BillRecordItemInfo billRecordItem;

    // views
    @NonNull
    public final TextView tvRecord;
    protected BillRecordItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvRecord
        ) {
        // Passes the observable field count to ViewDataBinding and keeps the view the subclass
        // supplies.
        super(bindingComponent, root, localFieldCount);
        this.tvRecord = tvRecord;
    }
}
