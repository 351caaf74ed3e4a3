/*
 * Binds a room-title bill row: a BillRecordItemInfo passed to setBillRecordItem or setVariable
 * sets a dirty bit and schedules a rebind, and executeBindings reads its BillInfo to fill a title,
 * an amount and a hint text view. The dirty bits in mDirtyFlags are the only state shared between
 * setters and the rebind pass, always touched while holding the lock on this. Any set bit in 0x3
 * makes the pass rewrite all three texts. invalidateAll runs from the constructor, so the views
 * are filled once even with no item.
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

public class BillRoomTitleBindingImpl extends BaseBillRoomTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Without included layouts or id-only views, mapBindings only places views that carry
        // binding tags.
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
    private final TextView titleView;

    public BillRoomTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A four-slot array comes back from mapBindings; the private constructor casts slot 0 as
        // the root layout and slots 1 to 3 as the title, hint and amount views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private BillRoomTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared after each view is captured in its slot.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.hintView = (TextView) bindings[2];
        this.hintView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 instead of adding to them, turning the initial all-ones
            // value into 0x2; the next executeBindings still rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first rebind and after each later setter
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
        // Only variable id 79 is handled; other ids return false untouched, and a wrong object
        // type for 79 throws on the cast.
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
        // The bit is set under the lock shared with executeBindings, so a concurrent clear cannot
        // swallow it.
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
            // Reads and zeroes the flags atomically; a set arriving after this point marks a new
            // bit and leads to one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountViewResourcesGetStringSilverAmountAdd = null;
        java.lang.String billInfoRoomTitle = null;
        java.lang.String hintViewResourcesGetStringSilverAmountHintLeft = null;
        com.dratavan.xchat_android_core.bills.bean.BillRecordItemInfo billRecordItem = this.billRecordItem;
        java.lang.String hintViewResourcesGetStringSilverAmountHintRight = null;
        double billInfoGemNum = 0;
        com.dratavan.xchat_android_core.bills.bean.BillInfo billInfo = null;
        java.lang.String stringSilverAmountHintLeftStringValueOfBillInfoGemNum = null;
        java.lang.String stringSilverAmountAddStringValueOfBillInfoGemNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or null BillInfo leaves gemNum at 0 and the room title at null, so
                // the amount shows the add prefix followed by 0.0.
                if (billRecordItem != null) {
                    // read billRecordItem.billInfo
                    billInfo = billRecordItem.getBillInfo();
                }


                if (billInfo != null) {
                    // read billInfo.gemNum
                    billInfoGemNum = billInfo.getGemNum();
                    // read billInfo.roomTitle
                    billInfoRoomTitle = billInfo.getRoomTitle();
                }
                // read amountView.getResources()
                amountViewResourcesGetStringSilverAmountAdd = amountView.getResources().getString(R.string.silver_amount_add);
                // read hintView.getResources()
                hintViewResourcesGetStringSilverAmountHintLeft = hintView.getResources().getString(R.string.silver_amount_hint_left);
                // read hintView.getResources()
                hintViewResourcesGetStringSilverAmountHintRight = hintView.getResources().getString(R.string.silver_amount_hint_right);


                // read (hintViewResourcesGetStringSilverAmountHintLeft) + (billInfo.gemNum)
                stringSilverAmountHintLeftStringValueOfBillInfoGemNum = (hintViewResourcesGetStringSilverAmountHintLeft) + (billInfoGemNum);
                // read (amountViewResourcesGetStringSilverAmountAdd) + (billInfo.gemNum)
                stringSilverAmountAddStringValueOfBillInfoGemNum = (amountViewResourcesGetStringSilverAmountAdd) + (billInfoGemNum);
        }
        java.lang.String billRoomTitleSilverAmountAddBillInfoGemNumBillRoomTitleSilverAmountHintLeftBillInfoGemNumBillRoomTitleSilverAmountHintRight = null;
        if ((dirtyFlags & 0x3L) != 0) {


                // read (((hintViewResourcesGetStringSilverAmountHintLeft) + (billInfo.gemNum)) + (hintViewResourcesGetStringSilverAmountHintRight))
                billRoomTitleSilverAmountAddBillInfoGemNumBillRoomTitleSilverAmountHintLeftBillInfoGemNumBillRoomTitleSilverAmountHintRight = (stringSilverAmountHintLeftStringValueOfBillInfoGemNum) + (hintViewResourcesGetStringSilverAmountHintRight);
        }

        // Any flag in 0x3 rewrites all three texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, stringSilverAmountAddStringValueOfBillInfoGemNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, billRoomTitleSilverAmountAddBillInfoGemNumBillRoomTitleSilverAmountHintLeftBillInfoGemNumBillRoomTitleSilverAmountHintRight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, billInfoRoomTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
