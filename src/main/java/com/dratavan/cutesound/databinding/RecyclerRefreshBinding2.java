/*
 * Binds a BaseListViewModel to a layout of StatusLayout, SwipeRefreshLayout and RecyclerView.
 * Setting the model, or a change in any of its five observed fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under a lock and rereads
 * only the model fields that the set bits cover. It re-registers listeners on the current
 * observables and pushes the values into the list through RvAdapter.bindRvData, the refresh
 * listener and the refreshing indicator. Bits: 1 loadData, 2 loading, 4 isLode, 8 data, 16
 * throwable, 32 the model itself, 64 full invalidation.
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

public class RecyclerRefreshBinding2 extends RecyclerRefreshBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings finds the three views by their binding tags rather than
     * by view ids. The constructor clears those tags once the views are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final StatusLayout statusLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public RecyclerRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds three views from mapBindings: index 0 is the root StatusLayout, 1 the
     * SwipeRefreshLayout and 2 the RecyclerView. The 5 passed up is the number of observable
     * slots, matching local ids 0 to 4 used by updateRegistration and onFieldChange.
     */
    private RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.statusLayout = (StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every view-model value, or the defaults
        // if no model is set yet.
        invalidateAll();
    }

    /**
     * 设置脏状态，执行更新界面
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 64 lies inside masks 125, 96 and 98 in executeBindings,
            // so every view update runs on the next pass.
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
            // True while any recorded change has not yet been consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * 设置变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 88 is the only variable id accepted here; it is the same id announced by
        // notifyPropertyChanged in setViewModel. Any other id returns false and changes nothing.
        if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 32 is in all three masks of executeBindings, so replacing the model rereads every field,
     * moves listener registrations to the new model's observables and updates all views. A null
     * model is stored as given, and null lists, false flags and page size 0 are then pushed.
     */
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        // 通知某个字段属性更新变化
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the type
        // registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChange((ObservableArrayList<Object>) object, fieldId);
            case 1 :
                return onLoadingChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onIsLodeChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onDataChange((ObservableArrayList<Object>) object, fieldId);
            case 4 :
                return onThrowableChange((ObservableField<Throwable>) object, fieldId);
        }
        return false;
    }

    /**
     * 监听刷新事件变化
     */
    private boolean onLoadDataChange(ObservableArrayList<Object> ObservableArrayList, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning true lets ViewDataBinding schedule a
        // rebind. The other four handlers follow the same pattern with bits 2, 4, 8 and 16.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 监听加载变化
     */
    private boolean onLoadingChange(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 是否加载更多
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
     * 数据变化
     */
    private boolean onDataChange(ObservableArrayList<Object> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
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
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views update sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        // These defaults are what reach the views when the model is null or a block below is
        // skipped.
        boolean viewModelLoadingGet = false;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableArrayList<Object> viewModelLoadData = null;
        int viewModelPageSize = 0;
        boolean viewModelIsLodeGet = false;
        ObservableArrayList<Object> viewModelData = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        ObservableBoolean viewModelIsLode = null;
        ObservableField<Throwable> viewModelThrowable = null;
        Throwable viewModelThrowableGet = null;
        ObservableBoolean viewModelLoading = null;
        // 127 covers all seven bits.
        if ((dirtyFlags & 127L) != 0) {

            // 125 is every bit except 2 (loading). Example: only isLode toggles, so flags = 4.
            // Then 4 & 125 = 4 rebinds the list, while 4 & 96 and 4 & 98 are 0, so the refresh
            // views stay untouched.
            if ((dirtyFlags & 125L) != 0) {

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
                    // Points slots 0, 2, 3 and 4 at the current model's observables so that later
                    // changes reach onFieldChange. With a null model the arguments are null.
                    updateRegistration(0, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelData);
                    updateRegistration(4, viewModelThrowable);


                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
            }
            // 96 is bits 32 and 64, so the refresh listener is reread only when the model is
            // replaced or everything is invalidated, never on a field change.
            if ((dirtyFlags & 96L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // 98 adds bit 2. A lone loading change (flags = 2) gives 2 & 125 = 0 and 2 & 98 = 2,
            // so only the refreshing indicator updates.
            if ((dirtyFlags & 98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Slot 1 is registered here, not in the block above. Bits 32 and 64 both fall
                    // in mask 98, so it is re-pointed whenever the model changes.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 125L) != 0) {
            // Receives every value read in the 125 block; the last two arguments are false here.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 96) != 0) {
            RvAdapter.refresh(this.swipeRefreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 98) != 0) {
            // Shows or hides the spinner from loading.get(); it stays false when loading or the
            // model is null.
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

}
