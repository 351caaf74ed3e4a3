/*
 * Binds a StatusLayout root around one RecyclerView for AbstractRecyclerViewModelBinding and
 * accepts a BaseViewModel under variable id 75. setViewModel only stores the view model in the
 * protected field: it marks no dirty bit and requests no rebind. executeBindings writes no view.
 * The only flag cycle is the full-refresh bit 2, set at construction and cleared on the first
 * pass.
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
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class StatusRecyclerViewModelBinding extends AbstractRecyclerViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the RecyclerView; slot 0 is the StatusLayout root.
        viewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    private final com.dratavan.cutesound.common.widget.StatusLayout statusLayout;

    private long mDirtyFlags = -1L;

    public StatusRecyclerViewModelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private StatusRecyclerViewModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.statusLayout = (StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        setRootTag(root);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit here; no setter in this class sets bit 1.
            mDirtyFlags = 2L;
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
        // Id 75 is the view model; other ids return false. A value that is not a BaseViewModel
        // throws ClassCastException.
        if (75 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock ends the pending state reported by
        // hasPendingBindings; no view depends on the view model.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
