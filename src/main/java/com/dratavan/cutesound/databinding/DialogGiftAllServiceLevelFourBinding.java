/*
 * Builds the binding for dialog_gift_all_service_level_four. close_view and go_room_view are
 * mapped into slots 1 and 2 of a three-slot array and passed to the base class. Its data variable,
 * id 61, is accepted as any Object, so no cast can fail on the way in. setData records the value,
 * flags it and requests a rebind, and executeBindings then resets the flags.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

/**
 * Binds layout dialog_gift_all_service_level_four: its views and its variables.
 */
public class DialogGiftAllServiceLevelFourBinding extends GiftAllServiceLevelFourBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the order of the casts in the private constructor:
        // close_view first, then go_room_view.
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.go_room_view, 2);
    }

    private long mDirtyFlags = -1L;

    public DialogGiftAllServiceLevelFourBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the tagged root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogGiftAllServiceLevelFourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules one rebind, so a fresh binding reports pending
        // bindings until that pass runs.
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
        if (61 == variableId) {
            // There is no cast, so any object, null included, is stored.
            setData(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Object data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Calls back any listener added through addOnPropertyChangedCallback for id 61 before the
        // rebind happens.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            // Resets every dirty bit, including the 0x2 left by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
