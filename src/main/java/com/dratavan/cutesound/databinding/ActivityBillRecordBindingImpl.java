/*
 * Keeps a list layout in step with a BaseListViewModel. It reads the model's observable lists,
 * flags and error and passes them to RvAdapter.bindRvData for the RecyclerView, and it drives the
 * SwipeRefreshLayout's listener and spinner. Each observable change or setViewModel call sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and reruns only the steps whose bits are set. The bits are 0x1 loadData, 0x2 loading,
 * 0x4 isLode, 0x8 data, 0x10 throwable, 0x20 the view model and 0x40 a full refresh.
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
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public class ActivityBillRecordBindingImpl extends ActivityBillRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Only the title bar is looked up by id, into slot 3. Slots 0 to 2 come from views tagged in
     * the layout.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityBillRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 the root LinearLayout, 1 the SwipeRefreshLayout, 2
        // the RecyclerView, 3 the TitleBar. The casts in the next constructor depend on this
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewIds));
    }
    private ActivityBillRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TitleBar) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Removes the layout tags that marked these views for mapping.
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, so every step runs once even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than adding to them. 0x40 alone matches
                // every mask in executeBindings (0x7f, 0x7d, 0x60, 0x62), so one pass redoes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 selects the view model. Any other id is left alone and reported as not set.
        if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel viewModel) {
        this.mListViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 reruns all three steps. With a null model every value keeps its default, so
            // bindRvData gets null lists, refresh gets a null listener and the spinner is turned
            // off.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loadData, 1
        // loading, 2 isLode, 3 data, 4 throwable. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onIsLodeChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onDataChanged((ObservableArrayList) object, fieldId);
            case 4 :
                return onThrowableChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onLoadDataChanged(ObservableArrayList LoadData, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLodeChanged(ObservableBoolean IsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(ObservableArrayList Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onThrowableChanged(ObservableField<java.lang.Throwable> Throwable, int fieldId) {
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
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList listViewModelLoadData = null;
        ObservableBoolean listViewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxListViewModelIsLode = false;
        boolean listViewModelLoading1 = false;
        ObservableBoolean listViewModelIsLode = null;
        ObservableField listViewModelThrowable = null;
        BaseQuickAdapter.RequestLoadMoreListener listViewModelLoadMoreListener = null;
        SwipeRefreshLayout.OnRefreshListener listViewModelOnRefreshListener = null;
        ObservableArrayList listViewModelData = null;
        int listViewModelPageSize = 0;
        BaseListViewModel listViewModel = this.mListViewModel;
        java.lang.Throwable androidxDatabindingViewDataBindingSafeUnboxListViewModelThrowable = null;

        // 0x7f is every bit this binding uses. When none is set, the pass does nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7d covers every bit except loading (0x2): 0x40|0x20|0x10|0x8|0x4|0x1. So toggling
            // loading alone never re-runs bindRvData.
            if ((dirtyFlags & 0x7dL) != 0) {

                    // With no model the locals keep their null, 0 and false defaults.
                    if (listViewModel != null) {
                        // read listViewModel.loadMoreListener
                        listViewModelLoadMoreListener = listViewModel.loadMoreListener;
                        // read listViewModel.loadData
                        listViewModelLoadData = listViewModel.loadData;
                        // read listViewModel.pageSize
                        listViewModelPageSize = listViewModel.pageSize;
                        // read listViewModel.isLode
                        listViewModelIsLode = listViewModel.isLode;
                        // read listViewModel.data
                        listViewModelData = listViewModel.data;
                        // read listViewModel.throwable
                        listViewModelThrowable = listViewModel.throwable;
                    }
                    // The slot numbers must match the onFieldChange cases. Registering again on
                    // each pass moves the listener to whichever observable the current model
                    // holds, and a null value drops the old registration.
                    updateRegistration(0, listViewModelLoadData);
                    updateRegistration(2, listViewModelIsLode);
                    updateRegistration(3, listViewModelData);
                    updateRegistration(4, listViewModelThrowable);


                    // Unwrapped here, so bindRvData gets a plain boolean and Throwable; each stays
                    // false or null when its observable is missing.
                    if (listViewModelIsLode != null) {
                        // read listViewModel.isLode.get()
                        androidxDatabindingViewDataBindingSafeUnboxListViewModelIsLode = listViewModelIsLode.get();
                    }
                    if (listViewModelThrowable != null) {
                        // read listViewModel.throwable.get()
                        androidxDatabindingViewDataBindingSafeUnboxListViewModelThrowable = (java.lang.Throwable) listViewModelThrowable.get();
                    }
            }
            // The refresh listener is read only for a new model or a full refresh (0x60). It is a
            // plain field, so later changes to it are not observed.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (listViewModel != null) {
                        // read listViewModel.onRefreshListener
                        listViewModelOnRefreshListener = listViewModel.onRefreshListener;
                    }
            }
            // 0x62 adds the loading bit. Example: loading toggles and dirtyFlags is 0x2;
            // 0x7d&0x2=0 and 0x60&0x2=0, but 0x62&0x2=0x2, so only setRefreshing runs.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (listViewModel != null) {
                        // read listViewModel.loading
                        listViewModelLoading = listViewModel.loading;
                    }
                    // Loading is registered separately from the other four observables because its
                    // bit lies outside 0x7d.
                    updateRegistration(1, listViewModelLoading);


                    if (listViewModelLoading != null) {
                        // read listViewModel.loading.get()
                        listViewModelLoading1 = listViewModelLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7dL) != 0) {

            // Gets the whole list state together with the model's load-more listener. The last two
            // arguments are always false.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, listViewModelData, listViewModelLoadData, androidxDatabindingViewDataBindingSafeUnboxListViewModelIsLode, androidxDatabindingViewDataBindingSafeUnboxListViewModelThrowable, listViewModelPageSize, listViewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, listViewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // listViewModelLoading1 stays false when the model or its loading flag is null, which
            // hides the spinner.
            this.refreshLayout.setRefreshing(listViewModelLoading1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
