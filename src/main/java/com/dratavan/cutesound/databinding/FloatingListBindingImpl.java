/*
 * Binds a list layout, made of a refresh layout, a recycler view and two id-only views, to a
 * BaseListViewModel. setViewModel and the observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, reads the view model
 * fields the set bits cover, re-registers listeners on the observables, and pushes the values into
 * RvAdapter and the SwipeRefreshLayout. Each observable owns one local field slot (0 to 4) and one
 * dirty bit, as listed in the flag mapping at the end.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;

public class FloatingListBindingImpl extends FloatingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_top, 3);
        sViewsWithIds.put(R.id.fb_goto_top, 4);
    }

    private long mDirtyFlags = -1L;

    public FloatingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FloatingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable slots used by updateRegistration and onFieldChange,
        // not the view count.
        super(bindingComponent, root, 5
            , (FloatingActionButton) bindings[4]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (View) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 belongs to no single field but lies in each of the masks 0x7d, 0x60 and
                // 0x62, so a full invalidation re-runs every step of executeBindings.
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
        // Only the id that setViewModel reports through notifyPropertyChanged is accepted. Any
        // other id returns false, so the caller knows the variable is not part of this layout.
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
            // Bit 0x20 is also in all three masks, so a new view model, or null, re-reads every
            // field and re-registers every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes. The slot number
        // selects which handler sets its dirty bit, and a true result lets the base class schedule
        // a rebind.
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
        boolean viewModelIsLodeGet = false;
        ObservableArrayList viewModelData = null;
        int viewModelPageSize = 0;
        Throwable viewModelThrowableGet = null;
        ObservableArrayList viewModelLoadData = null;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelIsLode = null;
        ObservableField viewModelThrowable = null;
        // Takes the flags and resets them under the lock. A change that arrives while this method
        // runs therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x7d is every bit except 0x2, because the list depends on all fields except
            // loading. For example, a change to data sets 0x8, which passes this test but not 0x60
            // or 0x62, so only bindRvData runs.
            if ((dirtyFlags & 0x7dL) != 0) {
                if (viewModel != null) {
                    viewModelLoadData = viewModel.loadData;
                    viewModelPageSize = viewModel.pageSize;
                    viewModelIsLode = viewModel.isLode;
                    viewModelData = viewModel.data;
                    viewModelThrowable = viewModel.throwable;
                }
                // With a null view model these are all null, and registering null drops the
                // listener that slot held before.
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
            // A change to loading alone sets 0x2, which reaches only this block and setRefreshing
            // and leaves the list untouched.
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
            // Passes the current snapshot of data, loadData, isLode, throwable and pageSize
            // together, so a change to any one of them re-sends all of them.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, (BaseQuickAdapter.RequestLoadMoreListener)null, true, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Re-sent only when the view model itself changes or on full invalidation, since
            // onRefreshListener is a plain field with no observable slot.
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
