/*
 * Keeps a swipe-to-refresh list with a header and a footer in step with a BaseListViewModel and a
 * click listener. Setters and observable callbacks only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads what the set
 * bits call for, and pushes the values into the views. Bits 0x1 to 0x10 track the observables
 * registered in slots 0 to 4, 0x20 the click listener, 0x40 the view model and 0x80 a full
 * refresh. The list contents, the refresh listener, the spinner and the click wiring each have
 * their own masked block, so a change reaches only the views that depend on it.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

public class FooterRefreshListBinding extends RefreshFooterListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public FooterRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views with no include or id tables, ordered as the private
        // constructor casts them: 0 header root, 1 footer, 2 retry text, 3 swipe layout, 4
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FooterRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[1], (android.support.v7.widget.RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (android.widget.TextView) bindings[2]
        );
        this.footerLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.retryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask used by executeBindings (0xdd, 0xc0, 0xc2, 0xa0), so a
                // full refresh runs every block.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind below reads the new model.
        // 0x40 lies in 0xdd, 0xc0 and 0xc2, so a new model re-reads list data, the refresh
        // listener and loading, and re-registers all five observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // 0x20 is only in mask 0xa0, so a new listener rewires footerLayout and retryText and
        // leaves the list and the spinner alone.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler sets that slot's bit. A true return asks for a rebind, and an unknown slot
        // returns false.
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
                return onThrowableChanged((android.databinding.ObservableField<Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadDataChanged(android.databinding.ObservableArrayList viewModelLoadData, int fieldId) {
        // Only fieldId 0 sets the bit; a change reported with any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsLodeChanged(android.databinding.ObservableBoolean viewModelIsLode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataChanged(android.databinding.ObservableArrayList viewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThrowableChanged(android.databinding.ObservableField<Throwable> viewModelThrowable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear happen under the lock, so bits set by callbacks during the rest of
        // this pass stay in this.dirtyFlags and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int viewModelPageSize = 0;
        android.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        android.databinding.ObservableArrayList viewModelData = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = this.viewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelLoadingGet = false;

        // 0xdd covers loadData, isLode, data, throwable, the view model and a full refresh. For
        // example, a loading change alone sets 0x2, and 0x2 & 0xdd is 0, so the list is not
        // rebound.
        if ((dirtyFlags & 0xddL) != 0) {
                android.databinding.ObservableBoolean viewModelIsLode = null;
                android.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;

                // With a null view model every value keeps its default (null, 0, false), and the
                // registrations below drop the listeners on the old model's observables.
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
                // Slot numbers must agree with the cases in onFieldChange. Each call replaces
                // whatever observable held the slot, so the binding follows a swapped model.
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
        // onRefreshListener is a plain field, not an observable, so it is re-read only for a new
        // view model or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
        }
        // loading has its own slot and mask, so its change bit 0x2 updates the spinner without
        // touching the list.
        if ((dirtyFlags & 0xc2L) != 0) {
                android.databinding.ObservableBoolean viewModelLoading = null;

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
        if ((dirtyFlags & 0xa0L) != 0) {
            this.footerLayout.setOnClickListener(clickListener);
            this.retryText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xddL) != 0) {
                // All six inputs were read in the first block under the same mask, so none is
                // stale here.
                com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // This receives false when the view model or its loading field is null.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
    }
}
