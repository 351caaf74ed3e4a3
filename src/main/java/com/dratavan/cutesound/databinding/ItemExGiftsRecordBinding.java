/*
 * Shows one gifts record row from a map of raw values in three text views, each found by its
 * binding tag. The map arrives through setVariable under BR.click or through setClick; either path
 * stores it, sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags and writes
 * giftName, shardNum and createTime using the helpers of ItemExDreamTicketRecordBinding. Through
 * those helpers, whole numbers lose their ".0" and times read as year-month-day hour:minute.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.BR;

import java.util.Map;

/**
 * Binds layout item_ex_gifts_record, a list row: its text views show the row's record (variable
 * click, the id its adapter sets): giftName, shardNum and createTime.
 */
public class ItemExGiftsRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @Nullable
    private Map<?, ?> mItem;
    private long mDirtyFlags = -1L;

    public ItemExGiftsRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, root first. With no id table, every text view must carry a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemExGiftsRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.text1 = (TextView) bindings[1];
        this.text1.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
        this.text3 = (TextView) bindings[3];
        this.text3.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            // Only the click id is accepted and others return false; a non-Map value throws
            // ClassCastException.
            setClick((Map<?, ?>) variable);
            return true;
        }
        return false;
    }

    public void setClick(@Nullable Map<?, ?> item) {
        this.mItem = item;
        synchronized (this) {
            // ORing keeps a pending full rebind (0x2) when a new record arrives.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        Map<?, ?> item = mItem;
        // With a null map all three texts become empty. A missing value also empties its text, and
        // so does a non-numeric createTime.
        text1.setText(item == null ? null : ItemExDreamTicketRecordBinding.value(item.get("giftName")));
        text2.setText(item == null ? null : ItemExDreamTicketRecordBinding.value(item.get("shardNum")));
        text3.setText(item == null ? null : ItemExDreamTicketRecordBinding.time(item.get("createTime")));
    }

    @NonNull
    public static ItemExGiftsRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
