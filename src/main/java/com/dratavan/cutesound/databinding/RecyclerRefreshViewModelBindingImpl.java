/*
 * Holds the views of a refreshable list screen (a RecyclerView, a SwipeRefreshLayout and a
 * TitleBar) and wires them to a paged list view model in code rather than through binding
 * expressions. setViewModel connects the swipe gesture to the model's refresh listener. It also
 * adds a callback to the model's list that rebinds the list on every change and stops the refresh
 * spinner. executeBindings only clears the pending flags, and no field is observed.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.RvAdapter;

/**
 * Binds layout activity_room_visitor_list: its views and its variables.
 */
public class RecyclerRefreshViewModelBindingImpl extends RecyclerRefreshViewModelBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 of the mapped array hold the list, the refresh layout and the title bar;
        // slot 0 is the root, hence 4 entries in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    private long mDirtyFlags = -1L;

    public RecyclerRefreshViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerRefreshViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the model's list is followed by its own callback and not by
        // updateRegistration.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (TitleBar) bindings[3]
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
        // Id 88 returns true even for a null value, in which case only the stored model is
        // cleared.
        if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        // A null model returns at once, leaving the swipe listener and any list callback from an
        // earlier model in place.
        if (viewModel == null) {
            return;
        }
        // the list layout binds the model's pages to the list and its refresh to the model (as RecyclerRefreshBindingImpl
        // does), at once as the list changes: the screen counts the list's rows as soon as a page has come
        RvAdapter.refresh(swipeRefresh, viewModel.onRefreshListener);
        // Each call adds one more callback to the model's list, so setting the same model twice
        // makes each change rebind twice.
        viewModel.data.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                // Every kind of change, whatever its range, passes the whole list to bindRvData
                // with no load-more listener. For example, inserting a page of 20 rows hands over
                // the full list, not just those 20.
                RvAdapter.bindRvData(recyclerView, viewModel.data, viewModel.loadData, viewModel.isLode.get(),
                        (Throwable) viewModel.throwable.get(), viewModel.pageSize, null, false, false);
                // Ends the refresh spinner on any list change, whether the pull to refresh or some
                // other load caused it.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                onChanged(sender);
            }
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions: the views are set by the screens, the variables are only kept
        synchronized (this) {
            // Clearing the flags is all a pass does, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
}
