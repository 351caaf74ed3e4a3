/*
 * Binds the search-room list layout to a BaseListViewModel. Five observables on the model each get
 * a local field slot and a dirty bit; their callbacks only set bits. executeBindings then
 * snapshots and clears the bits, re-reads the model, re-registers the observables and updates the
 * views. List data, paging and errors go to RvAdapter.bindRvData, the model's refresh listener
 * goes to RvAdapter.refresh, and the loading flag drives the refresh spinner. A new model (0x40)
 * or a full invalidation (0x80) reaches every branch, while each observable's bit reaches only the
 * views it feeds.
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

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class FragmentSearchRoomBindingImpl extends FragmentSearchRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view comes from the three-slot array by position: 0 the status
        // layout, 1 the refresh layout, 2 the recycler view.
        sViewsWithIds = null;
    }

    public FragmentSearchRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one per observable, numbered as onFieldChange dispatches them.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2]
            , (StatusLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            );
        // These tags only served mapBindings in locating the views, so they are cleared once the
        // views are held in fields.
        this.recyclerView.setTag(null);
        this.statusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; it lies in 0xdd, 0xc0 and 0xc2, so the next pass
                // runs all three view updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 stores the click listener and id 88 the view model; any other id returns false.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; executeBindings reads nothing from it.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 lies in every mask of executeBindings. A new model therefore re-reads and
            // re-registers all observables and rebinds the list, the refresh listener and the
            // spinner.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 loadData, 1 loading, 2
        // isLode, 3 data, 4 throwable.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChanged((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsLodeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onDataChanged((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4 :
                return onThrowableChanged((android.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadDataChanged(android.databinding.ObservableArrayList<java.lang.String> LoadData, int fieldId) {
        // Only fieldId 0, the observable as a whole, sets the bit and returns true, which makes
        // the base class schedule a rebind; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsLodeChanged(android.databinding.ObservableBoolean IsLode, int fieldId) {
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
    private boolean onDataChanged(android.databinding.ObservableArrayList<java.lang.Object> Data, int fieldId) {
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
    private boolean onThrowableChanged(android.databinding.ObservableField<java.lang.Throwable> Throwable, int fieldId) {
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
        // Snapshot and clear under the lock so changes arriving during the view updates set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        android.databinding.ObservableArrayList viewModelLoadData = null;
        int viewModelPageSize = 0;
        android.databinding.ObservableBoolean Loading = null;
        android.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        boolean viewModelIsLode = false;
        boolean ViewModelLoadingGet = false;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        android.databinding.ObservableBoolean ViewModelIsLode = null;
        java.lang.Throwable viewModelThrowableGet = null;
        android.databinding.ObservableArrayList viewModelData = null;

        // 0xdf spans every bit in use; bit 0x20 is unused. The inner masks are 0xdd for everything
        // but loading, 0xc0 for a new model or invalidation, and 0xc2 for those plus loading.
        // Example: a data change sets 0x8. Since 0x8 & 0xdd is nonzero the list rebinds, while
        // 0xc0 and 0xc2 miss, leaving the listener and spinner alone.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xddL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read viewModel.isLode
                        ViewModelIsLode = viewModel.isLode;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                    }
                    // With a null model these receive null, dropping earlier registrations; the
                    // slot numbers must match the onFieldChange cases.
                    updateRegistration(0, viewModelLoadData);
                    updateRegistration(2, ViewModelIsLode);
                    updateRegistration(3, viewModelData);
                    updateRegistration(4, viewModelThrowable);


                    // Unwrap the observables; a null observable leaves the false and null defaults
                    // in place.
                    if (ViewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLode = ViewModelIsLode.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
            }
            // The refresh listener is a plain field, not an observable, so it is re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loading
                            Loading = viewModel.loading;
                        }
                        // loading is registered in its own branch so a spinner change does not
                        // re-register the list observables.
                        updateRegistration(1, Loading);


                        if (Loading != null) {
                            // read viewModel.loading.get()
                            ViewModelLoadingGet = Loading.get();
                        }
            }
        }
        if ((dirtyFlags & 0xddL) != 0) {

            // Same 0xdd mask as the read branch, so every argument here was read in this pass; the
            // two trailing false flags are passed unchanged on each call.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Same 0xc0 mask as the listener read, so the listener is re-applied only with a new
            // model or full invalidation.
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no view model the spinner is set to false.
            this.refreshLayout.setRefreshing(ViewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadData
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.throwable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
