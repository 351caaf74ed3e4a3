/*
 * Binds a list-page layout made of a status layout, a swipe-refresh layout and a recycler view to
 * a BaseListViewModel. Setting the view model, or a change in any of five observables it exposes,
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits and pushes only the affected values to the views. List data, load data, isLode, pageSize,
 * throwable and the load-more listener go to the recycler view through RvAdapter.bindRvData, the
 * refresh listener goes through RvAdapter.refresh, and loading goes to setRefreshing. The methods
 * read and write mDirtyFlags under the instance lock.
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

public class RefreshPageBinding extends RefreshPageBaseBinding  {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public RefreshPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array, in the slot order the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, local ids 0 to 4 in onFieldChange. Array slot 2
        // holds the recycler view, 0 the status layout and 1 the refresh layout.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2]
            , (StatusLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clearing the tags leaves no binding marker on the views, and setRootTag then links the
        // root view to this binding.
        this.recyclerView.setTag(null);
        this.statusLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind and replaces the all-ones initial value of mDirtyFlags with
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass because each mask in executeBindings (0xdf,
                // 0xdd, 0xc0, 0xc2) includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 goes to setClickListener and 88 goes to setViewModel. Any other id returns false,
        // which tells the caller that this layout does not use the variable.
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
     * Only stores the listener. No dirty bit is set and executeBindings never reads it, so
     * changing it does not cause a rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is in all three inner masks, so a new view model rebinds the recycler view, the
            // refresh listener and the refreshing state.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that property 88 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loadData, 1
        // loading, 2 isLode, 3 data, 4 throwable. An unknown slot returns false and causes no
        // rebind.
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
    /**
     * Only fieldId 0, a change to the whole observable, sets the flag. Returning true lets the
     * base class schedule a rebind, and any other fieldId is ignored.
     */
    private boolean onLoadDataChanged(android.databinding.ObservableArrayList<java.lang.String> LoadData, int fieldId) {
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
    /**
     * Loading uses bit 0x2, and only the 0xc2 block reads that bit, so a loading change touches
     * setRefreshing alone.
     */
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
    /**
     * isLode uses bit 0x4, which falls under the 0xdd mask, so its change rebinds the recycler
     * view.
     */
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
    /**
     * Data uses bit 0x8, also under 0xdd, so a list change re-runs bindRvData.
     */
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
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets a new bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false. With no view model these defaults are what reach
        // the views, for example setRefreshing(false).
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

        // 0xdf covers every flag in use, so this block runs for any change, while the inner masks
        // limit which fields are read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xdd leaves out 0x2, so a change to loading alone skips re-reading the list fields.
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
                    // Registering on each pass moves the listeners onto the current view model's
                    // observables and keeps the slot numbers in line with onFieldChange. With no
                    // view model, null is registered.
                    updateRegistration(0, viewModelLoadData);
                    updateRegistration(2, ViewModelIsLode);
                    updateRegistration(3, viewModelData);
                    updateRegistration(4, viewModelThrowable);


                    // The values are unwrapped here so bindRvData receives a plain boolean and
                    // throwable rather than the observables.
                    if (ViewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLode = ViewModelIsLode.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
            }
            // The refresh listener is a plain field, not an observable, so it is read only when
            // the view model itself changes or on a full bind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // Example: loading flips to true, so onLoadingChanged sets 0x2. 0xc2 matches but 0xdd
            // and 0xc0 do not, so only setRefreshing(true) runs.
            if ((dirtyFlags & 0xc2L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loading
                            Loading = viewModel.loading;
                        }
                        updateRegistration(1, Loading);


                        if (Loading != null) {
                            // read viewModel.loading.get()
                            ViewModelLoadingGet = Loading.get();
                        }
            }
        }
        if ((dirtyFlags & 0xddL) != 0) {

            // The list, load data, isLode state, current throwable, page size and load-more
            // listener all go to RvAdapter.bindRvData in one call.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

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
