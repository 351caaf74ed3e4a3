/*
 * Binds a list screen's RecyclerView to a paged list view model. setVariable stores the model
 * under id 88 and sets bit 0x1, and onFieldChange sets the same bit when either observed field of
 * the model changes. executeBindings then reads and clears the flags under the lock, observes the
 * model's data and loadData in slots 0 and 1, and passes the pages, load state, error, page size
 * and load-more listener to RvAdapter.bindRvData.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;

/**
 * Binds layout dq: its views and its variables.
 */
public class RecordBindingImpl extends RecordBinding {

    /**
     * Maps the recycler_view id to slot 1 of the array that mapBindings fills; slot 0 is the root
     * view, so the array has 2 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * Starting at -1 sets every bit, so bindings count as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two slots that updateRegistration uses: 0 for data and 1 for
        // loadData.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 0x2 alone, which makes hasPendingBindings true and
            // schedules a rebind. executeBindings tests only bit 0x1, so the list is bound only
            // after setVariable or a field change sets that bit.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 88: the list's view model, whose pages the list shows (app:date / app:newData of the layout)
        if (88 == variableId) {
            viewModel = (BaseListViewModel<Object>) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    private BaseListViewModel<Object> viewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of either observed field, whatever its id, sets the model bit; returning true
        // lets the binding schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives while
            // binding sets a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model, the flags are still cleared and nothing is bound. For example, flags 0x3
        // with viewModel null leave the list as it was.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            updateRegistration(0, viewModel.data);
            updateRegistration(1, viewModel.loadData);
            RvAdapter.bindRvData(recyclerView, viewModel.data, viewModel.loadData, viewModel.isLode.get(),
                    viewModel.throwable.get(), viewModel.pageSize, viewModel.loadMoreListener, false);
        }
    }
}
