/*
 * Drives a pull-to-refresh list from a BaseListViewModel. List contents and paging state go to the
 * RecyclerView through RvAdapter.bindRvData, the refresh listener goes to the SwipeRefreshLayout
 * through RvAdapter.refresh, and the loading flag drives setRefreshing. Five observable members of
 * the view model each have their own registration slot and dirty bit, and the view model itself
 * and a full rebind have two more bits. executeBindings reads the bits once, runs only the parts
 * whose inputs are marked, and re-registers observers each time it reads the view model again.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.common.widget.StatusLayout;

public class RefreshListBindingImpl extends RefreshListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings fills all three slots: slot 0 the root StatusLayout, slot
        // 1 the SwipeRefreshLayout, slot 2 the RecyclerView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final StatusLayout statusLayout;

    public RefreshListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one registration slot per observed member: 0 loadData, 1 loading, 2 isLode, 3
        // data, 4 throwable.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.statusLayout = (StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 loadData, 0x2 loading, 0x4 isLode, 0x8 data, 0x10 throwable, 0x20
                // viewModel, 0x40 full rebind; 0x40 alone passes every mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the view model's property id; any other id returns false.
        if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is included in every mask in executeBindings, so setting a view model
            // recomputes all three outputs from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the result tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadData((android.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsLode((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeData((android.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeThrowable((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadData(android.databinding.ObservableArrayList LoadData, int fieldId) {
        // fieldId 0 is the id data binding passes when the whole observable changes; any other id
        // is ignored and needs no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(android.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLode(android.databinding.ObservableBoolean IsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(android.databinding.ObservableArrayList Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThrowable(android.databinding.ObservableField<Throwable> Throwable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadingGet = false;
        android.databinding.ObservableArrayList viewModelLoadData = null;
        // These defaults (false, null, page size 0) are what the outputs receive when viewModel is
        // null.
        int viewModelPageSize = 0;
        android.databinding.ObservableArrayList viewModelData = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.Throwable viewModelThrowableGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7d is every bit except loading (0x2), so a change to the loading flag alone skips
            // this block and leaves the list untouched.
            if ((dirtyFlags & 0x7dL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.IsLode
                    android.databinding.ObservableBoolean viewModelIsLode = null;
                    // read viewModel.Data
                    android.databinding.ObservableArrayList viewModelData1 = null;
                    // read viewModel.Throwable
                    android.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // pageSize and loadMoreListener are plain reads and are not observed, so
                        // changing them takes effect only at the next pass that enters this block.
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        viewModelLoadData = viewModel.loadData;
                        viewModelPageSize = viewModel.pageSize;
                        viewModelIsLode = viewModel.isLode;
                        viewModelData1 = viewModel.data;
                        viewModelThrowable = viewModel.throwable;
                    }

                    // Registering a null observable removes the listener held in that slot, so
                    // dropping the view model also stops watching the old model's members.
                    updateRegistration(0, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelData1);
                    updateRegistration(4, viewModelThrowable);


                    if (viewModelIsLode != null) {
                        // read viewModel.IsLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.Throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }

                    viewModelData = viewModelData1;
            }
            // onRefreshListener is read again only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.Loading
                    android.databinding.ObservableBoolean viewModelLoading = null;


                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }

                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.Loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7dL) != 0) {
            // Receives the data list, loaded page, isLode and error values, page size and
            // load-more listener read above; the last two arguments are the literal false.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        // Example: loading.set(true) marks 0x2 through onChangeLoading; 0x2 & 0x7d and 0x2 & 0x60
        // are both 0 but 0x2 & 0x62 is not, so only setRefreshing(true) runs.
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
