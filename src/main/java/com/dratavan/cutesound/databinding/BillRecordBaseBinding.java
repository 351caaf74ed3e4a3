package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the BillRecordBaseBinding binding that its screens use: its views and its variables.
 * Its layout is not one of the data-binding layouts of the mapper.
 */
public abstract class BillRecordBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final View recordContentView;
    @NonNull
    public final TextView tvRecordTitle;
    @NonNull
    public final TextView tvRecordAmount;
    @NonNull
    public final View recordExtraView;

    protected BillRecordBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView tvRecord,
            View recordContentView,
            TextView tvRecordTitle,
            TextView tvRecordAmount,
            View recordExtraView) {
        super(bindingComponent, root, localFieldCount);
        this.tvRecord = tvRecord;
        this.recordContentView = recordContentView;
        this.tvRecordTitle = tvRecordTitle;
        this.tvRecordAmount = tvRecordAmount;
        this.recordExtraView = recordExtraView;
    }
}
