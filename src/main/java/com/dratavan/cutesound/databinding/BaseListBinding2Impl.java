/*
 * Binds layout cc to a list view model. setVariable stores the model under id 88 and marks bit
 * 0x1. executeBindings then watches the model's data and loadData observables in local slots 0 and
 * 1. It passes them to RvAdapter.bindRvData for the recycler view, along with the model's loading
 * flag, error, page size and load-more listener. A change in either watched observable returns
 * through onFieldChange, sets bit 0x1 again and triggers another pass.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.base.BaseListViewModel;

/**
 * Binds layout cc: its views and its variables.
 */
public class BaseListBinding2Impl extends BaseListBinding2 {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 match the six view arguments of the base constructor. Slot 0 is the root,
        // so mapBindings asks for 7.
        sViewsWithIds.put(R.id.first_image, 1);
        sViewsWithIds.put(R.id.second_image, 2);
        sViewsWithIds.put(R.id.linear_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.text_view, 6);
    }

    private long mDirtyFlags = -1L;

    public BaseListBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BaseListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, used by updateRegistration with indexes 0 and 1
        // below.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[6]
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 88: the list's view model, whose pages the list shows (app:date / app:newData of the layout)
        if (88 == variableId) {
            // A value that is not a BaseListViewModel throws ClassCastException here. Null is
            // stored as is.
            mViewModel = (BaseListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change from either slot sets the same bit, and returning true makes the base class
            // request a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change during the pass sets fresh bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel<Object> viewModel = mViewModel;
        // With a null model the flags are still cleared, and nothing is bound or registered.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            updateRegistration(0, viewModel.data);
            updateRegistration(1, viewModel.loadData);
            // isLode and throwable are read once here and not registered, so their later changes
            // reach the list only on a pass caused by bit 0x1. For example, when viewModel.data
            // changes, onFieldChange sets 0x1 and this call runs again with the current value of
            // both.
            RvAdapter.bindRvData(recyclerView, viewModel.data, viewModel.loadData, viewModel.isLode.get(),
                    viewModel.throwable.get(), viewModel.pageSize, viewModel.loadMoreListener, false);
        }
    }
}
