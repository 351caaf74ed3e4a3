/*
 * Drives a list with pull-to-refresh from a BaseListViewModel. Five observables of the model
 * (loadData, loading, isLode, data and throwable) are registered in listener slots 0 to 4. A
 * change in any of them, a new model, or invalidateAll sets a dirty bit. executeBindings then
 * rereads the model and pushes its state to the list through RvAdapter.bindRvData, to the refresh
 * layout through RvAdapter.refresh, and to the spinner through setRefreshing. Each of these
 * outputs is applied only when one of the bits it depends on is set.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.RvAdapter;

public class SearchListBinding extends SearchListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The title bar and search field are reached by id and are not bound here. Slot 1 is the
        // refresh layout, slot 2 the list, and slot 0 the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 3);
        viewsWithIds.put(R.id.search, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 loadData, 0x2 loading, 0x4 isLode, 0x8 data, 0x10 throwable, 0x20 viewModel, 0x40
     * full rebind.
     */
    private long dirtyFlags = -1;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (EditText) bindings[4]
                , (SwipeRefreshLayout) bindings[1]
                , (TitleBar) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x20, which lies in every mask used in executeBindings, so a new model updates the
     * list, the refresh listener and the spinner.
     */
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. The slot number chooses the bit to set, and
        // returning true asks for a rebind; an unknown slot changes nothing.
        switch (localFieldId) {
            case 0:
                return onLoadDataChanged((ObservableArrayList<java.lang.Object>) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onIsLodeChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onDataChanged((ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4:
                return onThrowableChanged((ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadDataChanged(ObservableArrayList<java.lang.Object> LoadData, int fieldId) {
        // Only fieldId 0 is handled; any other field id leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsLodeChanged(ObservableBoolean IsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(ObservableArrayList<java.lang.Object> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onThrowableChanged(ObservableField<java.lang.Throwable> Throwable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the mask in one locked step, so a change that arrives during this
            // pass sets a fresh bit and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelPageSize = 0;
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadingGet = false;
        ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        BaseQuickAdapter.RequestLoadMoreListener BaseListViewModelLoadMoreListener = null;
        ObservableArrayList<java.lang.Object> viewModelData = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        BaseListViewModel viewModel = this.viewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        ObservableBoolean viewModelIsLode = null;
        ObservableField<java.lang.Throwable> viewModelThrowable = null;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x7d is every bit except loading's 0x2. Example: if only loading flips, the mask is
            // 0x2, and 0x2 & 0x7d is 0, so the list observables are not reread and the
            // RecyclerView is left alone.
            if ((dirtyFlags & 0x7dL) != 0) {

                    // read viewModel.loadData
                    viewModelLoadData = (viewModel != null) ? viewModel.loadData : null;
                    // read viewModel.pageSize
                    viewModelPageSize = (viewModel != null) ? viewModel.pageSize : 0;
                    // read viewModel.isLode
                    viewModelIsLode = (viewModel != null) ? viewModel.isLode : null;
                    // read viewModel.data
                    viewModelData = (viewModel != null) ? viewModel.data : null;
                    // read viewModel.throwable
                    viewModelThrowable = (viewModel != null) ? viewModel.throwable : null;

                    // Moves each slot's listener onto the current model's observable, replacing
                    // any registration from a previous model; with a null model the slots end up
                    // with nothing registered.
                    updateRegistration(0, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelData);
                    updateRegistration(4, viewModelThrowable);

                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = (viewModelIsLode != null) ? viewModelIsLode.get() : false;
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (viewModelThrowable != null) ? viewModelThrowable.get() : null;
            }

                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = ((dirtyFlags & 0x60L) != 0 && viewModel != null) ? viewModel.onRefreshListener : null;
            // 0x62 covers loading, the model and a full rebind, so the loading observable is
            // watched again whenever the model is replaced.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.loading : null;
                    updateRegistration(1, viewModelLoading);
                    // read viewModel.loading.get()
                    viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : false;
            }
        }
        // With a null model this passes null lists, pageSize 0, isLode false and no throwable.
        if ((dirtyFlags & 0x7dL) != 0) {
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, BaseListViewModelLoadMoreListener, false, false);
        }
        // 0x60 means the refresh listener is reset only on a new model or a full rebind, not when
        // an observable fires.
        if ((dirtyFlags & 0x60L) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        // Example: loading set to true sets only 0x2, so this is the only output that runs and the
        // spinner shows.
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
