/*
 * Binds a StatusLayout root around one RecyclerView found by id, passing the list to
 * FragmentMyCarBinding and keeping the root privately. With no variables declared, the single
 * dirty bit 1 only marks the initial refresh, and executeBindings clears it without touching any
 * view.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class StatusRecyclerBinding extends FragmentMyCarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is slot 1 and the StatusLayout root is slot 0, so mapBindings needs 2
        // slots.
        viewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final com.dratavan.cutesound.common.widget.StatusLayout statusLayout;

    private long mDirtyFlags = -1L;

    public StatusRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private StatusRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.statusLayout = (StatusLayout) bindings[0];
        // The root's binding tag is cleared after mapping, and setRootTag then ties this binding
        // to the root.
        this.statusLayout.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings stays true until the scheduled
            // executeBindings resets the word to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
