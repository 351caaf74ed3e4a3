/*
 * Binds a BaseListViewModel to a layout made of a title bar, a SwipeRefreshLayout and a
 * RecyclerView, storing the model in the viewModel field of ListBaseBinding. Changes to the
 * model's five observables and calls to setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits and redoes only the affected steps: bindRvData for the list,
 * the refresh listener, and the spinner state. The model's load-more listener is never read;
 * bindRvData receives null in its place.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;

public class ActivityFamilyMemberBindingImpl extends ListBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x40 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFamilyMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the root LinearLayout (0), the SwipeRefreshLayout (1), the
        // RecyclerView (2) and the TitleBar (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each onFieldChange case. The view arguments follow the
        // order of ListBaseBinding's constructor.
        super(bindingComponent, root, 5
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
                , (com.dratavan.cutesound.base.TitleBar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask used in executeBindings, so the full pass runs each
            // step.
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
        boolean variableSet = true;
        // 88 is the binding id of the viewModel variable
        if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks the model bit 0x20. notifyPropertyChanged(88) then informs listeners
            // registered on this binding for that id.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each registration slot to its handler: 0 loadData, 1 loading, 2 isLode, 3 data, 4
        // throwable. Unknown slots return false.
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
        // Only fieldId 0 counts as a change. Bit 0x1 makes the next pass rerun bindRvData.
        switch (fieldId) {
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
        // Bit 0x2 reaches only the 0x62 step, so it updates the spinner and nothing else.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIsLodeChanged(android.databinding.ObservableBoolean isLode, int fieldId) {
        // Bit 0x4 falls under 0x7d, so a change to isLode rebinds the list.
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
        // Read and reset together under the lock, so no bit set by another thread is lost between
        // the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;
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

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7d leaves out 0x2, so a change to loading alone never re-runs bindRvData.
            if ((dirtyFlags & 0x7dL) != 0) {

                    // With no model the locals keep their null, 0 and false defaults.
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
                // Registering the slots again on each pass moves the listeners to the current
                // model's observables. A null value drops the old registration.
                updateRegistration(0, loadDataGetValue);
                updateRegistration(2, isLodeGet);
                updateRegistration(3, dataGetValue);
                updateRegistration(4, throwableGet);


                    if (isLodeGet != null) {
                        // read viewModel.isLode.get()
                        isLodeGetGet = isLodeGet.get();
                    }
                    // throwableGetGet stays null when there is no error observable.
                    if (throwableGet != null) {
                        // read viewModel.throwable.get()
                        throwableGetGet = throwableGet.get();
                    }
            }
            // 0x60 is the model bit plus the full-refresh bit. onRefreshListener is read only in
            // those cases.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        onRefreshListenerGet = viewModel.onRefreshListener;
                    }
            }
            // Example: loading toggles and dirtyFlags becomes 0x2. 0x7d & 0x2 and 0x60 & 0x2 are
            // both 0, so only this branch and setRefreshing run.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        loadingGet = viewModel.loading;
                    }
                // Loading has its own slot, 1, registered here because its bit is outside 0x7d.
                updateRegistration(1, loadingGet);


                    if (loadingGet != null) {
                        // read viewModel.loading.get()
                        loadingGetGet = loadingGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // The load-more listener argument is fixed to null, and the last two arguments are
            // false.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, dataGetValue, loadDataGetValue, isLodeGetGet, throwableGetGet, pageSizeGet, (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs on a new model or a full refresh. The listener is null when there is no model.
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, onRefreshListenerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // False when there is no model or no loading flag, which hides the spinner.
            this.refreshLayout.setRefreshing(loadingGetGet);
        }
    }
}
