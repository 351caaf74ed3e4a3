/*
 * Binds the account-day list screen to a FamilyAccountDayViewModel. Its list data, load state,
 * error and load-more listener go to the recycler view through RvAdapter.bindRvData, and its
 * refresh listener and loading flag go to the swipe-refresh layout. Five observables of the view
 * model are watched under local ids 0–4, and each change sets its own bit in mDirtyFlags;
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the bits,
 * re-reads only the view-model members whose bits are set, re-registers observers on them, then
 * pushes the values to the views.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;

public class FamilyAccountDayBindingImpl extends ActivityAccountDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not listed here because they hold the two views driven by expressions;
        // both get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_data, 4);
        sViewsWithIds.put(R.id.cl_time, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_time_center, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FamilyAccountDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the refresh layout and recycler view at 1–2, and the six
        // id-only views at 3–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FamilyAccountDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching the cases 0–4 of onFieldChange and the ids given to
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (com.dratavan.cutesound.base.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no field, but every mask tested in executeBindings includes it,
                // so this forces a full rebind.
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
        // Only id 88 is taken; any other id returns false so the caller knows the variable was not
        // applied.
        if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.family.model.FamilyAccountDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every executeBindings mask, so a new view model, or null, causes all members
     * to be re-read and all observers to be moved; with null the views get null lists, false and
     * 0.
     */
    public void setViewModel(@Nullable com.dratavan.cutesound.family.model.FamilyAccountDayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChange((ObservableArrayList<FamilyAccountDayBean>) object, fieldId);
            case 1 :
                return onLoadingChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onLodeChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onDataChange((ObservableArrayList<FamilyAccountDayBean>) object, fieldId);
            case 4 :
                return onErrorChange((ObservableField<Throwable>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadDataChange(ObservableArrayList<FamilyAccountDayBean> LoadData, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the bit; other property ids
        // report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChange(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLodeChange(ObservableBoolean Lode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChange(ObservableArrayList<FamilyAccountDayBean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChange(ObservableField<Throwable> Error, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // are updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.family.model.FamilyAccountDayViewModel viewModel = this.viewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        android.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        boolean viewModelLoadingGet = false;
        android.databinding.ObservableBoolean viewModelLoading = null;
        android.databinding.ObservableBoolean viewModelIsLode = null;
        int viewModelPageSize = 0;
        android.databinding.ObservableArrayList<com.dratavan.cutesound.family.bean.FamilyAccountDayBean> viewModelLoadData = null;
        android.databinding.ObservableArrayList<com.dratavan.cutesound.family.bean.FamilyAccountDayBean> viewModelData = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

        // 0x7f is the union of all seven bits; when none is set the reads are skipped and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7d covers loadData, isLode, data, throwable, the view model and full invalidation,
            // but not loading (0x2), so a loading toggle alone leaves the list untouched.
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
                // Each call moves the observer in that slot to the current object; a null
                // argument, as when the view model is null, only drops the old listener.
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
            // The refresh listener is a plain field, not an observable, so it is re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // 0x62 adds the loading bit to the view-model and invalidate bits, so spinner updates
            // follow loading alone.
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
        if ((dirtyFlags & 0x7dL) != 0) {
            // Example: if only data changes, dirtyFlags is 0x8; 0x8 & 0x7d is non-zero, so the
            // list is rebound, while 0x8 & 0x60 and 0x8 & 0x62 are 0, so the refresh layout is
            // left as it was.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // viewModelLoadingGet stays false when the view model or its loading field is null, so
            // the spinner is then hidden.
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
