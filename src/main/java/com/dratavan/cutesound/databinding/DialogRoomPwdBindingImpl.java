/*
 * Builds the dialog_room_pwd binding. mapBindings fills slot 0 with the root and slots 1 to 4 with
 * the id-tagged views, and the private constructor casts those into the four base fields. Having
 * no variables, it sets dirty bits only through invalidateAll, and executeBindings clears them
 * without touching the views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout dialog_room_pwd: its views and its variables.
 */
public class DialogRoomPwdBindingImpl extends DialogRoomPwdBinding {

    /**
     * Slots 1 to 4, in the same order as the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_input, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.length_text, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogRoomPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogRoomPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the password_input view, must be an EditText, and slots 2 to 4 must be
        // TextViews, or the casts throw.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses, and the constructor's call replaces the initial
            // -1 with it.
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            // Clearing to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
