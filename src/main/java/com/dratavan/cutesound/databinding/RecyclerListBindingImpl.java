/*
 * Binds a pull-to-refresh list to a BaseListViewModel, feeding the recycler view through
 * RvAdapter.bindRvData together with the view model's load-more listener. Changes arrive in two
 * ways: setViewModel marks bit 0x20, and each of five observables, registered in its own local
 * field slot, marks its own bit through onFieldChange. executeBindings takes a snapshot of those
 * bits and reads and re-registers only what they cover. It then updates the list, the refresh
 * listener and the refreshing indicator. The flag mapping at the end names each bit.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;

public class RecyclerListBindingImpl extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is set only here and lies in all three masks 0x7d, 0x60 and 0x62, so
                // invalidating re-runs every binding step.
                mDirtyFlags = 0x40L;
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
        // Only the id that setViewModel passes to notifyPropertyChanged is accepted. Other ids
        // return false.
        if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Like 0x40, bit 0x20 is in every mask, so swapping the view model re-reads all fields
            // and moves every listener to the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot by executeBindings. An unknown slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onLoadMoreChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onDataChanged((ObservableArrayList) object, fieldId);
            case 4 :
                return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onLoadDataChanged(ObservableArrayList viewModelLoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadMoreChanged(ObservableBoolean viewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(ObservableArrayList viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrowableChanged(ObservableField<Throwable> viewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelLoadingGet = false;
        ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        ObservableArrayList viewModelData = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set by another thread during the
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelIsLode = null;
        ObservableField viewModelThrowable = null;
        BaseListViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7fL) != 0) {
            // Every bit except 0x2 reaches this block. For example, when the throwable observable
            // fires it sets 0x10. Mask 0x7d matches, so all five list inputs are re-read and
            // bindRvData runs, while 0x60 and 0x62 do not match.
            if ((dirtyFlags & 0x7dL) != 0) {
                if (viewModel != null) {
                    // The load-more listener is a plain field, so a new one is picked up only with
                    // a new view model or a full invalidation.
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelLoadData = viewModel.loadData;
                    viewModelPageSize = viewModel.pageSize;
                    viewModelIsLode = viewModel.isLode;
                    viewModelData = viewModel.data;
                    viewModelThrowable = viewModel.throwable;
                }
                // Slot numbers here must match the cases in onFieldChange. Registering null, as
                // happens with a null view model, removes the listener that slot had.
                updateRegistration(0, viewModelLoadData);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelData);
                updateRegistration(4, viewModelThrowable);
                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
            // Mask 0x62 covers the loading bit plus the two whole-binding bits, so a loading
            // change alone just updates the refreshing indicator.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, true, false);
        }
        // Runs only for bits 0x20 and 0x40, since onRefreshListener has no observable slot.
        if ((dirtyFlags & 0x60L) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadData
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.throwable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
