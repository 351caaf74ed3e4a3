/*
 * Feeds a BaseListViewModel into a RecyclerView and a SwipeRefreshLayout. The binding registers
 * listeners on five observables of the view-model, each in its own local slot, and a change to any
 * of them sets one bit in mDirtyFlags and triggers a rebind. executeBindings reads and clears the
 * flags and rereads only the view-model fields that the set bits concern. It then passes list
 * data, paging state and the error to RvAdapter.bindRvData, and the loading flag to setRefreshing.
 * Setting a new view-model or invalidating sets bits that refresh both groups.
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

public class RefreshListBindingImpl3 extends RefreshListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all three slots come from binding tags, with the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 loadData, 0x2 loading, 0x4 isLode, 0x8 data, 0x10 throwable, 0x20 viewModel, 0x40
     * full invalidate; the initial -1 keeps the binding pending until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, the same slots used by onFieldChange and by the
        // updateRegistration calls.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 88 is the same id setViewModel passes to notifyPropertyChanged; other ids are reported
        // unhandled.
        if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Any value, null included, marks bit 0x20, which falls in both the 0x7d and 0x62 masks, so
     * the next pass re-registers all five observables and rebinds both views.
     */
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 loadData, 1 loading, 2 isLode, 3
        // data, 4 throwable; returning true makes the base class schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0: {
                return onLoadDataChanged((ObservableArrayList<Object>) object, fieldId);
            }
            case 1: {
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onIsLodeChanged((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onDataChanged((ObservableArrayList<Object>) object, fieldId);
            }
            case 4: {
                return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onLoadDataChanged(ObservableArrayList<Object> LoadData, int fieldId) {
        // Only a fieldId of 0 marks the bit; any other property id returns false and leaves the
        // flags unchanged. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsLodeChanged(ObservableBoolean IsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(ObservableArrayList<Object> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onThrowableChanged(ObservableField<Throwable> Throwable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets a bit for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Defaults the views receive when the view-model or one of its observables is null: false,
        // 0 and null.
        boolean viewModelLoadingBoolean = false;
        boolean viewModelIsLodeBoolean = false;
        int viewModelPageSize = 0;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;
        android.databinding.ObservableArrayList viewModelLoadData = null;
        java.lang.Throwable viewModelThrowableThrowable = null;
        android.databinding.ObservableField viewModelThrowable = null;
        android.databinding.ObservableBoolean viewModelIsLode = null;
        android.databinding.ObservableArrayList viewModelData = null;
        android.databinding.ObservableBoolean viewModelLoading = null;

        // 0x7f is every bit, so with no bit set the pass does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7d is every bit except loading's 0x2; for example, flags of 0x10 from a throwable
            // change enter here but skip the 0x62 branch, so only the list is rebound.
            if ((dirtyFlags & 0x7dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                    }
                    // Registering a slot again replaces the observable it watched, and a null
                    // value drops the listener, so a swapped or cleared view-model no longer
                    // triggers rebinds through its old observables.
                    updateRegistration(0, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelData);
                    updateRegistration(4, viewModelThrowable);


                    // A missing isLode observable leaves the false default.
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeBoolean = viewModelIsLode.get();
                    }


                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableThrowable = (java.lang.Throwable) viewModelThrowable.get();
                    }
                }
                // 0x62 is loading, viewModel and full invalidate; for example, flags of 0x2 alone
                // skip the list branch and only reread loading.
                if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Slot 1 matches case 1 in onFieldChange.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingBoolean = viewModelLoading.get();
                    }
                }
            }
            if ((dirtyFlags & 0x7dL) != 0) {

                // The data, loadData, isLode value, throwable, pageSize and loadMoreListener read
                // above are passed as they stand, null, false or 0 when the view-model is null;
                // the last two arguments are fixed at true and false.
                RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeBoolean, viewModelThrowableThrowable, viewModelPageSize, viewModelLoadMoreListener, true, false);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // A null view-model or loading observable leaves false here, so the refresh
                // indicator is stopped.
                this.refreshLayout.setRefreshing(viewModelLoadingBoolean);
            }
        }
    }
