/*
 * Binds a list screen's views to a BaseListViewModel: the view model's list fields feed the
 * RecyclerView through RvAdapter.bindRvData, and its refresh listener and loading flag drive the
 * SwipeRefreshLayout. Each observable is registered under a local id from 0 to 4, and a change to
 * one reaches onFieldChange, which sets a matching bit in mDirtyFlags. setViewModel sets bit 0x20
 * and invalidateAll sets 0x40. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose mask overlaps them. The load-more listener handed
 * to bindRvData is always null here.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class ActivityFamilyMemberManagerListBindingImpl extends ActivityFamilyMemberManagerListBinding {

    /**
     * No other layouts are included into this one, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry an id but no binding expression fixed slots in the bindings array:
     * the title bar goes to index 3 and the search field to 4, matching the casts in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.search, 4);
    }

    /**
     * Bit set of pending updates: 0x1 loadData, 0x2 loading, 0x4 isLode, 0x8 data, 0x10 throwable,
     * 0x20 viewModel, 0x40 full refresh. Starting at -1 (all bits set) keeps hasPendingBindings
     * true until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFamilyMemberManagerListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here is the size of the bindings array (slots 0 to 4) that mapBindings fills from
        // the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyMemberManagerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable registration slots, which are the localFieldIds 0 to
        // 4 handled by onFieldChange.
        super(bindingComponent, root, 5
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
                , (com.dratavan.cutesound.base.TitleBar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root layout, list and refresh layout removes the markers that
        // mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x40 alone falls inside every mask in
            // executeBindings (0x7d, 0x60 and 0x62), so all updates are redone.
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
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 88 is the binding id of the viewModel variable
        if (88 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed.
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is inside all three update masks, so a new view model makes executeBindings
            // re-read every field and re-register every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loadData, 1
        // loading, 2 isLode, 3 data, 4 throwable. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onLoadDataChanged((android.databinding.ObservableArrayList) object, fieldId);
            case 1:
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onIsLodeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onDataChanged((android.databinding.ObservableArrayList) object, fieldId);
            case 4:
                return onThrowableChanged((android.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadDataChanged(android.databinding.ObservableArrayList loadData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true. Any other fieldId is reported as
            // unhandled, and the same holds for the handlers below.
            case 0: {
                synchronized (this) {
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
                synchronized (this) {
                    // Bit 0x2 is outside mask 0x7d, so a loading change only re-runs setRefreshing
                    // and leaves the list binding alone.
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
                synchronized (this) {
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
                synchronized (this) {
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
                synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.base.BaseListViewModel viewModel = mViewModel;
        // With a null viewModel these defaults (null, 0, false) are what reach the views; for
        // example, the refresh layout gets setRefreshing(false).
        android.databinding.ObservableArrayList loadDataGetValue = null;
        int pageSizeGet = 0;
        android.databinding.ObservableBoolean isLodeGet = null;
        android.databinding.ObservableArrayList dataGetValue = null;
        android.databinding.ObservableField<java.lang.Throwable> throwableGet = null;
        boolean isLodeGetGet = false;
        java.lang.Throwable throwableGetGet = null;
        android.databinding.ObservableBoolean loadingGet = null;
        boolean loadingGetGet = false;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener onRefreshListenerGet = null;

        // Example: if only data changed, the flags are 0x8. Since 0x8 & 0x7d is non-zero, the list
        // group runs, while the 0x60 and 0x62 groups are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x7dL) != 0) {

                if (viewModel != null) {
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
                // Registers each observable under the same slot id that onFieldChange switches on.
                // Passing null removes any listener held for that slot.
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
            // onRefreshListener is a plain field rather than an observable, so only a new
            // viewModel or a full refresh re-reads it.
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
                // loading is registered in its own group so that its changes do not re-run the
                // RecyclerView binding.
                updateRegistration(1, loadingGet);


                if (loadingGet != null) {
                    // read viewModel.loading.get()
                    loadingGetGet = loadingGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // The last three arguments are fixed: a null load-more listener and two false flags.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, dataGetValue, loadDataGetValue, isLodeGetGet, throwableGetGet, pageSizeGet, (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, onRefreshListenerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setRefreshing(loadingGetGet);
        }
    }
}
