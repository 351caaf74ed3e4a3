/*
 * Binds a gift bill row: a BillRecordItemInfo given through setBillRecordItem or setVariable sets
 * a dirty bit and requests a rebind, and executeBindings later reads the item's BillInfo to fill a
 * name, an amount and a hint text view. The methods share the mDirtyFlags bit set, guarded by
 * synchronizing on this. Setters only mark and request; executeBindings takes and clears the
 * flags, then rewrites all three texts whenever either known bit is set. The constructor calls
 * invalidateAll, so the first pass renders even if no item is ever set.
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

public class BillGiftBindingImpl extends BaseBillGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // No included layouts and no id-only views exist, so mapBindings finds only the views
        // carrying binding tags.
        includedLayouts = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView hintView;

    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView nameView;

    public BillGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout; the private constructor expects
        // slots 0 to 3 to hold the root layout, name, hint and amount views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private BillGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding watches no observable objects, which
        // is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its slot.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.hintView = (TextView) bindings[2];
        this.hintView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the initial all-ones value becomes 0x2 here; either way the
        // 0x3 mask in executeBindings sees a bit set and rebinds.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setter
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id 79 is accepted; any other id returns false and changes nothing,
        // while a non-BillRecordItemInfo object for id 79 fails the cast.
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
        // Sets bit 0x1 under the same lock executeBindings uses, so the mark is not lost if a
        // rebind is clearing the flags at the same moment.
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
            // Snapshot and clear happen in one locked step; a setter call during the rest of this
            // method sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountViewResourcesGetStringSilverAmountAdd = null;
        java.lang.String billInfoGiftName = null;
        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordItem = this.billRecordItem;
        java.lang.String hintViewResourcesGetStringSilverGiftAmountHintRight = null;
        double billInfoGemNum = 0;
        com.dratavan.xchat_android_core.bills.bean.BillInfo billInfo = null;
        java.lang.String stringSilverAmountAddStringValueOfBillInfoGemNum = null;
        java.lang.String hintViewResourcesGetStringSilverGiftAmountHintLeft = null;
        java.lang.String stringSilverGiftAmountHintLeftStringValueOfBillInfoGemNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item or a null BillInfo, gemNum stays 0 and the gift name stays
                // null, so the amount reads as the add prefix followed by 0.0.
                if (billRecordItem != null) {
                    // read billRecordItem.billInfo
                    billInfo = billRecordItem.getBillInfo();
                }


                if (billInfo != null) {
                    // read billInfo.gemNum
                    billInfoGemNum = billInfo.getGemNum();
                    // read billInfo.giftName
                    billInfoGiftName = billInfo.getGiftName();
                }
                // read amountView.getResources()
                amountViewResourcesGetStringSilverAmountAdd = amountView.getResources().getString(R.string.silver_amount_add);
                // read hintView.getResources()
                hintViewResourcesGetStringSilverGiftAmountHintRight = hintView.getResources().getString(R.string.silver_gift_amount_hint_right);
                // read hintView.getResources()
                hintViewResourcesGetStringSilverGiftAmountHintLeft = hintView.getResources().getString(R.string.silver_gift_amount_hint_left);


                // read (hintViewResourcesGetStringSilverGiftAmountHintLeft) + (billInfo.gemNum)
                stringSilverGiftAmountHintLeftStringValueOfBillInfoGemNum = (hintViewResourcesGetStringSilverGiftAmountHintLeft) + (billInfoGemNum);
                // read (amountViewResourcesGetStringSilverAmountAdd) + (billInfo.gemNum)
                stringSilverAmountAddStringValueOfBillInfoGemNum = (amountViewResourcesGetStringSilverAmountAdd) + (billInfoGemNum);
        }
        java.lang.String billGiftSilverAmountAddBillInfoGemNumBillGiftSilverGiftAmountHintLeftBillInfoGemNumBillGiftSilverGiftAmountHintRight = null;
        if ((dirtyFlags & 0x3L) != 0) {


                // read (((hintViewResourcesGetStringSilverGiftAmountHintLeft) + (billInfo.gemNum)) + (hintViewResourcesGetStringSilverGiftAmountHintRight))
                billGiftSilverAmountAddBillInfoGemNumBillGiftSilverGiftAmountHintLeftBillInfoGemNumBillGiftSilverGiftAmountHintRight = (stringSilverGiftAmountHintLeftStringValueOfBillInfoGemNum) + (hintViewResourcesGetStringSilverGiftAmountHintRight);
        }

        // Both flag bits cover all three views, so any change rewrites every text, even ones whose
        // value did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, stringSilverAmountAddStringValueOfBillInfoGemNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, billGiftSilverAmountAddBillInfoGemNumBillGiftSilverGiftAmountHintLeftBillInfoGemNumBillGiftSilverGiftAmountHintRight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, billInfoGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
