/*
 * Concrete binding that attaches one click listener to the confirm and cancel texts of the layout
 * held by NotifySettingsBaseBinding. The constructor gathers the views with mapBindings, passes
 * them up and marks all bindings dirty. The setter stores the listener and sets a dirty bit.
 * executeBindings then reads and clears the bits under the object lock, and applies the listener
 * only when its bit or the invalidate-all bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class NotifySettingsBinding extends NotifySettingsBaseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by ID take slots 3 to 9; slots 0 to 2 come from binding tags, which gives
        // the array size of 10 used below.
        sViewsWithIds.put(R.id.cb_order_grab, 3);
        sViewsWithIds.put(R.id.cb_remind, 4);
        sViewsWithIds.put(R.id.cb_shock, 5);
        sViewsWithIds.put(R.id.cb_reply, 6);
        sViewsWithIds.put(R.id.cl_reply_content, 7);
        sViewsWithIds.put(R.id.et_reply, 8);
        sViewsWithIds.put(R.id.tv_text_count, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NotifySettingsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotifySettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above, so slot 6 (cb_reply) goes to replySwitch and slot 5
        // (cb_shock) goes to shockSwitch.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of OR-ing into them; 0x2 alone still passes
                // the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the generated id of clickListener; any other id returns false and changes nothing.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Copying and clearing inside one lock means a setter running meanwhile sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: a listener set right after construction leaves 0x2|0x1 = 0x3, and both texts
        // receive it; a null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmText.setOnClickListener(clickListener);
            this.cancelText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
