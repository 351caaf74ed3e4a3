/*
 * Shows a ShardGiftsInfo row in two text views, each found by its binding tag. The item comes
 * through setVariable, which matches the fixed id 1 rather than a BR constant, or through setItem.
 * Either path stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * clears the flags and writes the gift name and shard count as text.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.ui.user.bean.ShardGiftsInfo;

/**
 * Binds layout item_exchange_gifts, a list row: its text views show the row's ShardGiftsInfo (variable 1).
 */
public class ItemExchangeGiftsBinding extends ViewDataBinding {

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @Nullable
    private ShardGiftsInfo mItem;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemExchangeGiftsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, text1 and text2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemExchangeGiftsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.text1 = (TextView) bindings[1];
        this.text1.setTag(null);
        this.text2 = (TextView) bindings[2];
        this.text2.setTag(null);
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
        // Only id 1 is handled and any other id returns false; a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((ShardGiftsInfo) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ShardGiftsInfo item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public ShardGiftsInfo getItem() {
        // Returns the last item set, which may differ from what the views show until the pending
        // rebind runs.
        return mItem;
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
        ShardGiftsInfo item = mItem;
        // A null item empties both texts; otherwise each value becomes text through
        // String.valueOf.
        text1.setText(item == null ? null : String.valueOf(item.getGiftName()));
        text2.setText(item == null ? null : String.valueOf(item.getShardNum()));
    }

    @NonNull
    public static ItemExchangeGiftsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
