/*
 * Binds a list screen to a BaseListViewModel by watching five of its observables and pushing their
 * values into the RecyclerView and the SwipeRefreshLayout. Each observable owns one local field
 * slot (0–4) and one dirty bit (0x1–0x10); setting the view model sets 0x40 and invalidateAll sets
 * 0x80. Changes only set bits under the lock and request a rebind. executeBindings then takes and
 * clears the bits, reads the view model and re-registers its observables, and updates only the
 * views whose masks hit.
 */
package com.dratavan.cutesound.databinding;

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
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;

public class FragmentBoxPrizeBindingImpl extends FragmentBoxPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id table, mapBindings fills its slots from the layout's
     * binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public FragmentBoxPrizeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the LinearLayout container, 1 the SwipeRefreshLayout and 2 the
        // RecyclerView, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBoxPrizeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 must match the five observable slots that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[1]
        );
        // Clearing the tags drops the binding markers once the views have been mapped.
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is inside both the 0xdd and 0xc2 masks, so the next pass refreshes the list and
            // the refreshing state together.
            mDirtyFlags = 0x80L;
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
        // Any id other than 20 or 88 is left unset and reported back as false.
        if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is also inside both masks, so a new view model rebinds everything it feeds.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 loadData, 1 loading, 2 isLode, 3
        // data, 4 throwable; an unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0: {
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
            }
            case 1: {
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onLodeChanged((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onDataChanged((ObservableArrayList) object, fieldId);
            }
            case 4: {
                return onThrowableChanged((ObservableField<java.lang.Throwable>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onLoadDataChanged(ObservableArrayList ObservableArrayList, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLodeChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(ObservableArrayList ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onThrowableChanged(ObservableField<java.lang.Throwable> ObservableField, int fieldId) {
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
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelPageSize = 0;
        ObservableArrayList viewModelLoadData = null;
        ObservableBoolean viewModelIsLode = null;
        ObservableArrayList viewModelData = null;
        ObservableField viewModelThrowable = null;
        BaseListViewModel viewModel = this.viewModel;
        java.lang.Throwable viewModelThrowableGet = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadingGet = false;

        // 0xdf is every bit except 0x20; for example a loading-only change (0x2) passes here but
        // fails the inner 0xdd test.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xdd covers loadData, isLode, data, throwable, the view model and a full rebind, but
            // not loading (0x2).
            if ((dirtyFlags & 0xddL) != 0) {

                if (viewModel != null) {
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

                // Registering a null after the view model was cleared drops the listener on the
                // old observable in that slot.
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
                    viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                }
            }


        }
        // 0xc2 is loading (0x2), the view model (0x40) or a full rebind (0x80).
        if ((dirtyFlags & 0xc2L) != 0) {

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
        if ((dirtyFlags & 0xddL) != 0) {

            // With no view model this passes null lists, false, a null throwable and page size 0,
            // with no load-more listener.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, (BaseQuickAdapter.RequestLoadMoreListener) null, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Refreshing stays false whenever the view model or its loading field is null.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
