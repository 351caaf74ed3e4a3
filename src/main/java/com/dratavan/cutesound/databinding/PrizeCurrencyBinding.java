/*
 * Binds one jackpot row to a PrizeInfo: setVariable with id 35 stores the prize, sets dirty bit
 * 0x1 and schedules a rebind, and executeBindings then passes the prize's image URL to the icon
 * through ViewAdapter.setNomalUrl and its name to the text view. The two views are found through
 * the tags the layout gives them, not by id, and flag changes are synchronized on the binding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.R;

/**
 * Binding for layout item_box_jackpot: its views and its variables.
 */
public class PrizeCurrencyBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;
    /**
     * Private, so within the app only this class writes to the two bound views.
     */
    private final android.widget.ImageView icon;
    private final android.widget.TextView nameText;
    private com.dratavan.xchat_android_core.room.bean.PrizeInfo prize;

    public PrizeCurrencyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PrizeCurrencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1 and 2 come from the tags mapBindings reads; each tag is cleared once its view
        // has been found.
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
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
        if (35 == variableId) { // the prize of the row
            this.prize = (com.dratavan.xchat_android_core.room.bean.PrizeInfo) variable;
            // Example: after construction the flags are 0x2; setting a prize makes them 0x3, and
            // the next executeBindings resets them to 0 and redraws both views.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the row shows the prize's picture and name
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs on every rebind whatever bits were set; a null prize passes null for both values,
        // and TextView shows null as empty text.
        com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(icon, prize == null ? null : prize.getPrizeImgUrl());
        nameText.setText(prize == null ? null : prize.getPrizeName());
    }

    @NonNull
    public static PrizeCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_box_jackpot, root, attachToRoot);
    }

    @NonNull
    public static PrizeCurrencyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
