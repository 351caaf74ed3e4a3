/*
 * Binds a BaseListViewModel to a StatusLayout, SwipeRefreshLayout and RecyclerView layout through
 * dirty bits in mDirtyFlags. Setters and observable callbacks OR in bits and request a rebind.
 * executeBindings takes and clears the bits under a lock, rereads the covered model fields,
 * re-registers listeners, and updates the list through RvAdapter.bindRvData, the refresh listener
 * and the refreshing indicator. Bits: 1 loading, 2 data, 4 isLode, 8 throwable, 16 loadData, 32
 * the model itself, 64 full invalidation.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class RecyclerRefreshLoadingBinding extends RecyclerRefreshListenerBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With both tables null, mapBindings finds the views by their binding tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final StatusLayout statusLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public RecyclerRefreshLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * bindings index 0 is the root StatusLayout, 1 the SwipeRefreshLayout and 2 the RecyclerView.
     * 5 is the observable-slot count, covering local ids 0 to 4.
     */
    private RecyclerRefreshLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.statusLayout = (StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view receives the model's values or the defaults.
        invalidateAll();
    }

    /**
     * 设置脏状态，执行更新界面
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 lies in masks 126, 97 and 96, so every view update runs on the next pass.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * 检查是否有脏数据
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the recorded bits.
            return mDirtyFlags != 0;
        }
    }

    /**
     * 设置变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 75 is accepted, the same id passed to notifyPropertyChanged below;
        // other ids return false.
        if (75 == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        // 通知某个字段属性更新变化
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 loading, 1 data,
        // 2 isLode, 3 throwable, 4 loadData.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onDataChange((ObservableArrayList<Object>) object, fieldId);
            case 2 :
                return onIsLodeChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onThrowableChange((ObservableField<Throwable>) object, fieldId);
            case 4 :
                return onLoadDataChange((ObservableArrayList<Object>) object, fieldId);
        }
        return false;
    }

    /**
     * 加载变化
     */
    private boolean onLoadingChange(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true so ViewDataBinding schedules a
        // rebind. The remaining handlers set bits 2, 4, 8 and 16 the same way.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 数据变化
     */
    private boolean onDataChange(ObservableArrayList<Object> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 是否加载更多变化
     */
    private boolean onIsLodeChange(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 异常变化
     */
    private boolean onThrowableChange(ObservableField<Throwable> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 加载变化
     */
    private boolean onLoadDataChange(ObservableArrayList<Object> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * 更新UI
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        boolean viewModelIsLodeGet = false;
        Throwable viewModelThrowableGet = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        ObservableBoolean viewModelLoading = null;
        ObservableArrayList<Object> viewModelData = null;
        int viewModelPageSize = 0;
        ObservableArrayList<Object> viewModelLoadData = null;
        ObservableBoolean viewModelIsLode = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableField<Throwable> viewModelThrowable = null;
        if ((dirtyFlags & 127L) != 0) {

            // 126 is every bit except 1 (loading). Example: data changes, flags = 2; 2 & 126 = 2
            // rebinds the list, while 2 & 97 = 0 and 2 & 96 = 0 leave the refresh views alone.
            if ((dirtyFlags & 126L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                }
                // Re-points slots 1 to 4 at the current model's observables; the arguments are
                // null when no model is set.
                updateRegistration(1, viewModelData);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelThrowable);
                updateRegistration(4, viewModelLoadData);


                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
        }
        // 97 is bits 1, 32 and 64. A lone loading change (flags = 1) gives 1 & 126 = 0 and 1 & 97
        // = 1, so only the spinner updates.
        if ((dirtyFlags & 97L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 0 is re-pointed here whenever bits 32 or 64 are set, so a replaced model's
                // loading field is tracked.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        // Only a new model or full invalidation rereads the refresh listener.
        if ((dirtyFlags & 96) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 126) != 0) {
            // Gets every value read in the 126 block; the last two arguments are false here.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 96) != 0) {
            RvAdapter.refresh(this.swipeRefreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 97) != 0) {
            // Falls back to false when the model or its loading field is null.
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

}
