/*
 * Binds a silver bill row: a BillRecordItemInfo set through setBillRecordItem or setVariable marks
 * a dirty bit and requests a rebind, and executeBindings reads gemNum and recordTime from its
 * BillInfo. The gem number goes to one view through a project binding adapter and, as a plain
 * string, to another, while the record time goes through a second adapter to a time view. The
 * lock-guarded mDirtyFlags is the only shared state, and the constructor's invalidateAll makes the
 * first pass run.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public class BillSilverBindingImpl extends BaseBillSilverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // No included layouts or id-only views, so mapBindings only finds tagged views.
        includedLayouts = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView silverView;
    @NonNull
    private final TextView timeView;

    public BillSilverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come back; slots 0 to 3 are cast as root layout, silver, time and content
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private BillSilverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.silverView = (TextView) bindings[1];
        this.silverView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones flags with 0x2, which still passes the 0x3 check and
            // triggers a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 79 is accepted; any other id returns false, and a non-BillRecordItemInfo for 79
        // fails the cast.
        if (79 == variableId) {
            setBillRecordItem((BillRecordItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillRecordItem(@Nullable BillRecordItemInfo BillRecordItem) {
        this.billRecordItem = BillRecordItem;
        // The lock shared with executeBindings keeps this bit from being lost to a concurrent
        // clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together; a set arriving later causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long billRecordItemBillInfoRecordTime = 0;
        java.lang.String stringValueOfBillInfoGemNum = null;
        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordItem = this.billRecordItem;
        double billInfoGemNum = 0;
        com.dratavan.xchat_android_core.bills.bean.BillInfo billInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item or BillInfo, both gemNum and recordTime stay 0, and those zeros
                // are still passed to all three views.
                if (billRecordItem != null) {
                    // read billRecordItem.billInfo
                    billInfo = billRecordItem.getBillInfo();
                }


                if (billInfo != null) {
                    // read billInfo.gemNum
                    billInfoGemNum = billInfo.getGemNum();
                    // read billInfo.recordTime
                    billRecordItemBillInfoRecordTime = billInfo.getRecordTime();
                }


            // read String.valueOf(billInfo.gemNum)
            stringValueOfBillInfoGemNum = java.lang.String.valueOf(billInfoGemNum);
        }

        // Any flag in 0x3 rebinds all three views; the silver and time views get raw numbers and
        // leave formatting to their adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                com.dratavan.cutesound.bindadapter.ViewAdapter.setSilverContent(this.silverView, billInfoGemNum);
                com.mellador.siyu.circle.binding.CircleBindings.bindTime(this.timeView, billRecordItemBillInfoRecordTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, stringValueOfBillInfoGemNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
