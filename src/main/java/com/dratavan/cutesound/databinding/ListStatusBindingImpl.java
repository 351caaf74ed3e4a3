/*
 * Binds a BaseListViewModel to a list layout that also holds a StatusLayout and an action button.
 * Bits in dirtyFlags record what changed, set by setViewModel, invalidateAll or the observable
 * handlers. executeBindings consumes the bits, reads the model again, moves its listeners to the
 * observables it finds, and updates rvData through RvAdapter.bindRvData and the refreshing state
 * of swipeRefresh. A view is touched only when a bit in its mask is set.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;

public class ListStatusBindingImpl extends ListStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives mapBindings the slots for three views found by id: rv_person_following in 3,
     * statusLayout in 4 and fb_goto_top in 5.
     */
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    static {
        SPARSE_INT_ARRAY.put(R.id.rv_person_following, 3);
        SPARSE_INT_ARRAY.put(R.id.statusLayout, 4);
        SPARSE_INT_ARRAY.put(R.id.fb_goto_top, 5);
    }

    // dirty flag
    private  long dirtyFlags = -1L;

    public ListStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array, slots 0 to 5. It is independent of the 5 observable
        // slots passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_INT_ARRAY));
    }
    /**
     * Slot 0 is the root ConstraintLayout, 1 the SwipeRefreshLayout and 2 rvData; the id-mapped
     * slots 3 to 5 fill the remaining fields.
     */
    private ListStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.dratavan.cutesound.common.widget.StatusLayout) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );


        // The views in slots 0 to 2 were found by tag, so their tags are cleared once they are
        // held.
        this.rvData.setTag(null);
        this.constraintLayout.setTag(null);
        this.swipeRefresh.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the bits to 0x40 only. Since 0x40 is in 0x7f, 0x7d and 0x62, the next pass refreshes
     * every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * A non-zero dirtyFlags means a pass is still owed. The field starts at -1L, so this is true
     * from construction until the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 88 to setViewModel and returns true; for any other id it does nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x20, so the pass that follows reads the new one.
     * Because 0x20 sits in both masks, the list and swipeRefresh both update.
     */
    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot numbers used in updateRegistration; a slot outside 0 to 4 sets
     * nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadDataChanged((android.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsLodeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onDataChanged((android.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onThrowableChanged((android.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit and reports true only when fieldId is 0; any other fieldId is
     * ignored and reported as false.
     */
    private boolean onLoadDataChanged(android.databinding.ObservableArrayList LoadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 falls only in the 0x7d mask, so an isLode change rebinds the list and leaves
     * swipeRefresh as it is.
     */
    private boolean onIsLodeChanged(android.databinding.ObservableBoolean IsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(android.databinding.ObservableArrayList Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrowableChanged(android.databinding.ObservableField<java.lang.Throwable> Throwable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes dirtyFlags under the same lock the setters use, so bits set while this
        // pass runs survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no model these defaults reach the views: null lists, page size 0, false flags and a
        // null throwable. swipeRefresh is set to not refreshing.
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadingGet = false;
        java.lang.Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;
        android.databinding.ObservableArrayList viewModelLoadData = null;
        android.databinding.ObservableBoolean viewModelIsLode = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        android.databinding.ObservableBoolean viewModelLoading = null;
        android.databinding.ObservableArrayList viewModelData = null;
        android.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // True for any bit but 0x2. A throwable change, 0x10, therefore rereads all six list
            // inputs but not loading.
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
                    // Registering after the reads moves each slot's listener to the current
                    // observable; a null argument just drops the previous one.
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
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // Uses the same mask as the read block above, so the list is rebound only with values read
        // in this pass.
        if ((dirtyFlags & 0x7dL) != 0) {

            RvAdapter.bindRvData(this.rvData, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, true, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadData
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.throwable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
