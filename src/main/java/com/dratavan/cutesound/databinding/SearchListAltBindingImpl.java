/*
 * Binds a list-with-search screen to a BaseListViewModel. Its list data, paging fields, error and
 * load-more listener go to the RecyclerView through RvAdapter.bindRvData, and its refresh listener
 * and loading flag drive the SwipeRefreshLayout. Five observables are registered in slots 0 to 4,
 * and a change to one lands in onFieldChange, which ORs one bit into mDirtyFlags. setViewModel
 * adds 0x20 and invalidateAll sets 0x40. executeBindings then snapshots and clears the bits under
 * the lock and reruns only the view updates whose masks match.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class SearchListAltBindingImpl extends SearchListAltBinding {

    /**
     * No other layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression get fixed slots in the bindings array: the title bar gets
     * index 3 and the search field gets 4, matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.search, 4);
    }

    /**
     * Pending-update bits: 0x1 loadData, 0x2 loading, 0x4 isLode, 0x8 data, 0x10 throwable, 0x20
     * viewModel, 0x40 full refresh. The initial -1 reports pending bindings until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchListAltBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (indices 0 to 4) from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchListAltBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 counts the observable slots that onFieldChange handles, not views.
        super(bindingComponent, root, 5
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
                , (com.dratavan.cutesound.base.TitleBar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags that mapBindings used to locate the root layout, list and refresh
        // layout.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside the 0x7d, 0x60 and 0x62 masks, so it alone triggers every update in
            // executeBindings.
            mDirtyFlags = 0x40L;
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
        // Any id other than this layout's viewModel variable returns false.
        boolean variableSet = true;
        // 88 is the binding id of the viewModel variable
        if (88 == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException.
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 matches all three update masks, so every field is re-read and every observable
            // is re-registered against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration: 0 loadData, 1 loading, 2
        // isLode, 3 data, 4 throwable. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChanged((android.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsLodeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onDataChanged((android.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onThrowableChanged((android.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadDataChanged(android.databinding.ObservableArrayList loadData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the bit. Other fieldIds return false here and in the handlers
            // below.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(android.databinding.ObservableBoolean loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Because 0x2 is outside 0x7d, a change to loading only updates setRefreshing
                    // and does not rebind the list.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIsLodeChanged(android.databinding.ObservableBoolean isLode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDataChanged(android.databinding.ObservableArrayList data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onThrowableChanged(android.databinding.ObservableField<java.lang.Throwable> throwable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change during the view
            // updates sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If viewModel is null, every local below keeps its default (null, 0 or false), and those
        // defaults are what the views receive.
        com.dratavan.cutesound.base.BaseListViewModel viewModel = mViewModel;
        android.databinding.ObservableArrayList loadDataGetValue = null;
        android.databinding.ObservableBoolean isLodeGet = null;
        int pageSizeGet = 0;
        boolean isLodeGetGet = false;
        android.databinding.ObservableArrayList dataGetValue = null;
        android.databinding.ObservableBoolean loadingGet = null;
        android.databinding.ObservableField<java.lang.Throwable> throwableGet = null;
        // loadMoreListener is read in the list group but never registered, so replacing it on the
        // same view model only takes effect on a later pass that runs that group.
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener loadMoreListenerGet = null;
        boolean loadingGetGet = false;
        java.lang.Throwable throwableGetGet = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener onRefreshListenerGet = null;

        // Example: a throwable change gives 0x10. Since 0x10 & 0x7d is non-zero, the list group
        // runs, while the refresh-listener and loading groups are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x7dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadMoreListener
                            loadMoreListenerGet = viewModel.loadMoreListener;
                            // read viewModel.loadData
                            loadDataGetValue = viewModel.loadData;
                            // read viewModel.pageSize
                            pageSizeGet = viewModel.pageSize;
                            // read viewModel.isLode
                            isLodeGet = viewModel.isLode;
                            // read viewModel.data
                            dataGetValue = viewModel.data;
                            // read viewModel.throwable
                            throwableGet = viewModel.throwable;
                        }
                    // The slot ids must match the onFieldChange cases. A null value clears the
                    // listener in that slot.
                    updateRegistration(0, loadDataGetValue);
                    updateRegistration(2, isLodeGet);
                    updateRegistration(3, dataGetValue);
                    updateRegistration(4, throwableGet);


                        if (isLodeGet != null) {
                            // read viewModel.isLode.get()
                            isLodeGetGet = isLodeGet.get();
                        }
                        if (throwableGet != null) {
                            // read viewModel.throwable.get()
                            throwableGetGet = throwableGet.get();
                        }
                }
                // onRefreshListener is not observable, so only a new viewModel or a full refresh
                // re-reads it.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onRefreshListener
                            onRefreshListenerGet = viewModel.onRefreshListener;
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            loadingGet = viewModel.loading;
                        }
                    // loading sits in its own group so that toggling it does not rebind the
                    // RecyclerView.
                    updateRegistration(1, loadingGet);


                        if (loadingGet != null) {
                            // read viewModel.loading.get()
                            loadingGetGet = loadingGet.get();
                        }
                }
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // The view model's load-more listener is passed as the load-more callback, and the
            // final two arguments are always false.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, dataGetValue, loadDataGetValue, isLodeGetGet, throwableGetGet, pageSizeGet, loadMoreListenerGet, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, onRefreshListenerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setRefreshing(loadingGetGet);
        }
    }
}
