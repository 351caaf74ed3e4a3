/*
 * Binds one DiamondWdItem into a row of money, status and time texts. The constructor collects
 * four tagged views with mapBindings, clears their tags and invalidates everything so the first
 * rebind fills them. setDiamondWdItem sets bit 0x1 and requests a rebind. executeBindings then
 * reads the item, puts the amount into a string-resource format and writes the time, money and
 * status.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.bills.bean.DiamondWdItem;

public class DiamondWdItemBinding extends DiamondWdItemBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The time text is bound but not exposed by the base class, so it is kept here as a private
     * field.
     */
    @NonNull
    private final android.widget.TextView tvTime;

    public DiamondWdItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiamondWdItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the money text and slot 3 the status text. Slots 0 and 2, the root and the
        // time text, stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvMoney.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it passes the 0x3 check just as an item change
                // does.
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
        // 106 matches the id setDiamondWdItem sends to notifyPropertyChanged; other ids return
        // false.
        if (106 == variableId) {
            setDiamondWdItem((DiamondWdItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiamondWdItem(@Nullable DiamondWdItem DiamondWdItem) {
        this.mDiamondWdItem = DiamondWdItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String money = null;
        long diamondWdItemCreateTime = 0;
        java.lang.String diamondWdItemStatusStr = null;
        com.dratavan.xchat_android_core.bills.bean.DiamondWdItem diamondWdItem = mDiamondWdItem;

        // 0x3 covers an item change or a full invalidation, the only two bits this binding uses.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, money stays null and createTime 0, and the null money is still
                // passed into String.format. Example: if the diamond_withdraw_hint resource were
                // "W %s" and money "50", tvMoney would show "W 50".
                if (diamondWdItem != null) {
                    // read diamondWdItem.money
                    money = diamondWdItem.getMoney();
                    // read diamondWdItem.createTime
                    diamondWdItemCreateTime = diamondWdItem.getCreateTime();
                    // read diamondWdItem.statusStr
                    diamondWdItemStatusStr = diamondWdItem.getStatusStr();
                }


                // read tvMoney.getResources().getString(R.string.diamond_withdraw_hint)
                money = java.lang.String.format(tvMoney.getResources().getString(R.string.diamond_withdraw_hint), money);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The time goes through ViewAdapter.setTime with the bill_time_type resource
                // string as an extra argument, read from tvTime's resources on every rebind.
                com.dratavan.cutesound.bindadapter.ViewAdapter.setTime(this.tvTime, diamondWdItemCreateTime, tvTime.getResources().getString(R.string.bill_time_type));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, money);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, diamondWdItemStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diamondWdItem
        flag 1 (0x2L): null
    flag mapping end*/
}
