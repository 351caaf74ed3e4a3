/*
 * Binds a record list to a BaseListViewModel. setVariable stores the view model under variable 88,
 * and executeBindings registers its data list as local field 0. It then passes the data, load
 * list, loading flag, error and page size to RvAdapter.bindRvData for the recycler view. When the
 * registered list changes, onFieldChange marks the binding dirty so the framework schedules
 * another executeBindings, which refills the list.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import com.dratavan.cutesound.R;

/**
 * Binds layout layout_ex_gifts_record: its views and its variables.
 */
public class ExchangeGiftsRecordBindingImpl extends ExchangeGiftsRecordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    private long mDirtyFlags = -1L;

    public ExchangeGiftsRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ExchangeGiftsRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved because executeBindings registers vm.data under id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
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

    /** The screen's list view model (variable 88): its records fill the list as they load. */
    private com.dratavan.cutesound.base.BaseListViewModel<Object> viewModel;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the stored view model and flags untouched.
        if (88 != variableId) {
            return false;
        }
        @SuppressWarnings("unchecked") com.dratavan.cutesound.base.BaseListViewModel<Object> vm = (com.dratavan.cutesound.base.BaseListViewModel<Object>) variable;
        viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.base.BaseListViewModel<Object> vm = viewModel;
        // With no view model set, the recycler view is left as it is.
        if (vm != null) {
            // updateRegistration replaces the listener held for field 0 with one on this list.
            // Replacing the view model therefore stops the old list from triggering rebinds.
            updateRegistration(0, vm.data);
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(recyclerView, vm.data, vm.loadData, vm.isLode.get(),
                    vm.throwable.get(), vm.pageSize, null, false, false);
        }
    }
}
