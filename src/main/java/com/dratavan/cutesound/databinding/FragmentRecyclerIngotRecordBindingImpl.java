/*
 * Concrete binding that feeds a view model's list into the RecyclerView. Setting the model stores
 * it, marks bit 0x1 and requests a rebind. executeBindings then registers the model's data in
 * observable slot 0 and hands it, with the load state, to RvAdapter.bindRvData. A later change to
 * that data reaches onFieldChange, which marks the flag again so another pass redraws the list.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

/**
 * Binds layout fragment_recycler_ingot_record: its views and its variables.
 */
public class FragmentRecyclerIngotRecordBindingImpl extends FragmentRecyclerIngotRecordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentRecyclerIngotRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root in slot 0 and the two id'd views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRecyclerIngotRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 88 is the only variable id taken. Any other id returns false, so the caller knows the
        // variable was not set.
        if (88 == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) { // the list registered in executeBindings changed: a load filled it
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // the list shows the view model's data (as RvAdapter binds a list's data); the rest is set by the screen
        synchronized (this) {
            // Flags are cleared before the model is read, so a change arriving mid-pass sets them
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        // For a null model or one of another type, no list is bound and no new registration is
        // made.
        if (mViewModel instanceof com.dratavan.cutesound.base.BaseListViewModel) {
            com.dratavan.cutesound.base.BaseListViewModel vm = (com.dratavan.cutesound.base.BaseListViewModel) mViewModel;
            updateRegistration(0, vm.data);
            // isLode and throwable are read once per pass. Only data is registered, so a change to
            // either of them alone does not cause a rebind.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(recyclerView, vm.data, vm.loadData, vm.isLode.get(),
                    (Throwable) vm.throwable.get(), vm.pageSize, null, false, false);
        }
    }
}
