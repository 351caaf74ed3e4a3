/*
 * Connects the family account page to a click listener and a list view model. setVariable takes
 * the listener as id 20 and attaches it at once to the two range-picker rows found under the root.
 * It takes the view model as id 88 and then invalidates. executeBindings registers the model's
 * data as local field 0 and pushes the data, loaded page, loading flag, error and page size into
 * RvAdapter.bindRvData. Changes to the registered list come back through onFieldChange, which
 * flags a rebind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Binds layout fragment_family_account: its views and its variables.
 */
public class FamilyAccountBindingImpl extends FamilyAccountBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_range_layout, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * Wildcard type; executeBindings casts its lists to raw List for bindRvData.
     */
    private com.dratavan.cutesound.base.BaseListViewModel<?> viewModel;
    private long mDirtyFlags = -1L;

    public FamilyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FamilyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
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
        if (variableId == 20) { // "click": the range pickers of the custom page
            // The listener is set at once rather than in executeBindings. It takes effect without
            // a rebind, and invalidateAll does not reapply it.
            getRoot().findViewById(R.id.ll_select_start_time).setOnClickListener((android.view.View.OnClickListener) variable);
            getRoot().findViewById(R.id.ll_select_end_time).setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        if (variableId == 88) { // the view model: the list shows its data
            viewModel = (com.dratavan.cutesound.base.BaseListViewModel<?>) variable;
            // invalidateAll sets the flags to 0x2 and requests a rebind, so the new model's list
            // is bound on the next pass.
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks bit 0x1 for any field id; returning true tells the framework a rebind is needed.
        synchronized (this) { // the list registered in executeBindings changed: a load filled it
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // the list shows the view model's data (as RvAdapter binds a list's data); the rest is set by the screen
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Until a view model is set, the recycler view is not touched.
        if (viewModel != null) {
            updateRegistration(0, viewModel.data);
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(recyclerView, (java.util.List) viewModel.data, (java.util.List) viewModel.loadData,
                    viewModel.isLode.get(), viewModel.throwable.get(), viewModel.pageSize, null, false, false);
        }
    }
}
