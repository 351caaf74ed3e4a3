/*
 * Binds a show bill row: setting a BillRecordItemInfo, directly or through setVariable, sets a
 * dirty bit and requests a rebind, and executeBindings pulls the show text and gem number from the
 * item's BillInfo into two text views. mDirtyFlags, locked on this, is the only state the setters
 * and the rebind pass share. The constructor calls invalidateAll so the row is filled on the first
 * pass even without an item.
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

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo;

public class BillShowBindingImpl extends BaseBillShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // With no included layouts or id-only views, mapBindings returns only tagged views.
        viewIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView amountView;

    @NonNull
    private final TextView showView;

    public BillShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 the root layout, slot 1 the show view and slot 2 the
        // amount view, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private BillShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showView = (TextView) bindings[1];
        this.showView.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the initial all-ones flags; any nonzero value under the 0x3
            // mask forces a full rebind.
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
        // Only id 79 is accepted; other ids return false, and a wrong type for 79 fails the cast.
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
        // Locked so the bit cannot be lost to a concurrent clear in executeBindings.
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
            // Snapshot and clear under one lock; later sets mark a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billInfoShowStr = null;
        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordItem = this.billRecordItem;
        java.lang.String amountViewResourcesGetStringSilverAmountAdd = null;
        double billInfoGemNum = 0;
        com.dratavan.xchat_android_core.bills.bean.BillInfo billInfo = null;
        java.lang.String stringSilverAmountAddStringValueOfBillInfoGemNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the item or its BillInfo is null, gemNum stays 0 and the show text stays
                // null, so the amount becomes the add prefix + 0.0.
                if (billRecordItem != null) {
                    // read billRecordItem.billInfo
                    billInfo = billRecordItem.getBillInfo();
                }


                if (billInfo != null) {
                    // read billInfo.gemNum
                    billInfoGemNum = billInfo.getGemNum();
                    // read billInfo.showStr
                    billInfoShowStr = billInfo.getShowStr();
                }
                // read amountView.getResources()
                amountViewResourcesGetStringSilverAmountAdd = amountView.getResources().getString(R.string.silver_amount_add);


                // read (amountViewResourcesGetStringSilverAmountAdd) + (billInfo.gemNum)
                stringSilverAmountAddStringValueOfBillInfoGemNum = (amountViewResourcesGetStringSilverAmountAdd) + (billInfoGemNum);
        }

        // Both views are rewritten whenever either flag bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, stringSilverAmountAddStringValueOfBillInfoGemNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showView, billInfoShowStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
