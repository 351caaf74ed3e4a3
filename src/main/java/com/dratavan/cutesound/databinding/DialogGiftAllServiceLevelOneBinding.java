/*
 * Builds the binding for dialog_gift_all_service_level_one. Eleven ids in the static table give
 * slots 1 to 11 of a twelve-slot array. The private constructor casts each slot to the type the
 * base class expects: LinearLayout for the content layout, TextView for the title, gift, room
 * title and receiver nick texts, and plain View for the rest. Screens then fill those views
 * directly. The untyped data variable, id 61, is stored by setData with a dirty bit and a rebind
 * request, and executeBindings clears the flags.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout dialog_gift_all_service_level_one: its views and its variables.
 */
public class DialogGiftAllServiceLevelOneBinding extends GiftAllServiceLevelOneBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A slot number is both the mapBindings index and the constructor argument position.
        // Adding a view means a new id here, a larger array size, and a new cast in the same
        // position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.gift_text, 3);
        sViewsWithIds.put(R.id.room_prefix_view, 4);
        sViewsWithIds.put(R.id.room_title_text, 5);
        sViewsWithIds.put(R.id.receiver_prefix_view, 6);
        sViewsWithIds.put(R.id.room_suffix_view, 7);
        sViewsWithIds.put(R.id.sender_suffix_view, 8);
        sViewsWithIds.put(R.id.receiver_nick_text, 9);
        sViewsWithIds.put(R.id.receiver_icon_view, 10);
        sViewsWithIds.put(R.id.go_room_view, 11);
    }

    private long mDirtyFlags = -1L;

    public DialogGiftAllServiceLevelOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogGiftAllServiceLevelOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type does not match its cast, for example title_text not being a TextView,
        // fails here with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so the first frame runs executeBindings once.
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
        // Other ids return false, the data binding signal that this layout has no such variable.
        if (61 == variableId) {
            setData(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Object data) {
        // Stored as is, so setVariable(61, x) and setData(x) end in the same field.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            // After this hasPendingBindings returns false until the next setData or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
