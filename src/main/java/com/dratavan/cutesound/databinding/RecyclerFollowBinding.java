/*
 * Feeds a list screen's RecyclerView from a BaseListViewModel, while RecyclerTitleBinding holds
 * the view references. Each of the list model's four observables (loadData, isLode, data,
 * throwable) sets one dirty bit when it changes, and setting the model sets another.
 * executeBindings then re-reads the whole model, re-registers the four observers and hands every
 * value, with pageSize, to RvAdapter.bindRvData. Whichever bit is set, the result is the same
 * single adapter call with all current values.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class RecyclerFollowBinding extends com.dratavan.cutesound.databinding.RecyclerTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar and the two tip texts are found by id into slots 2 to 4. Slot 0 is the
        // root and slot 1 the RecyclerView, both found by tag.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_recommend_tips, 3);
        sViewsWithIds.put(R.id.tv_follow_all, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 loadData, 0x2 isLode, 0x4 data, 0x8 throwable, 0x10 list model set, 0x20 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public RecyclerFollowBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerFollowBinding(final android.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Four observer slots. bindings[4] (tv_follow_all) becomes followAllText and bindings[3]
        // (tv_recommend_tips) becomes recommendTipsText, so the argument order is not the slot
        // order.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.dratavan.cutesound.base.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20. The executeBindings mask 0x3f covers it, so
                // this forces a full pass.
                mDirtyFlags = 0x20L;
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
        // Only variable id 88 is accepted, cast to BaseListViewModel. Other ids return false.
        if (88 == variableId) {
            setListViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            // A new model needs no other bookkeeping, because the next pass re-registers all four
            // observers against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 loadData, 1
        // isLode, 2 data, 3 throwable.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelLoadData((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeListViewModelIsLode((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeListViewModelData((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeListViewModelThrowable((android.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelLoadData(android.databinding.ObservableArrayList<java.lang.Object> ListViewModelLoadData, int fieldId) {
        // Raises the bit only for fieldId 0. Any other fieldId returns false and leaves the flags
        // unchanged, here and in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelIsLode(android.databinding.ObservableBoolean ListViewModelIsLode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelData(android.databinding.ObservableArrayList<java.lang.Object> ListViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelThrowable(android.databinding.ObservableField<java.lang.Throwable> ListViewModelThrowable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<java.lang.Object> listViewModelLoadData = null;
        com.dratavan.cutesound.base.BaseListViewModel listViewModel = this.listViewModel;
        int listViewModelPageSize = 0;
        java.lang.Throwable listViewModelThrowableGet = null;
        android.databinding.ObservableField<java.lang.Throwable> listViewModelThrowable = null;
        android.databinding.ObservableArrayList<java.lang.Object> listViewModelData = null;
        boolean listViewModelIsLodeGet = false;
        android.databinding.ObservableBoolean listViewModelIsLode = null;

        // 0x3f is every bit, so this block runs whenever any bit was set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null model every local keeps its default: null observables and pageSize
                // 0. pageSize has no observer, so a new value is picked up only when some other
                // bit starts a pass.
                if (listViewModel != null) {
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
                // Registration runs even for nulls, which clears any slot left over from a
                // previous model.
                updateRegistration(0, listViewModelLoadData);
                updateRegistration(1, listViewModelIsLode);
                updateRegistration(2, listViewModelData);
                updateRegistration(3, listViewModelThrowable);


                // isLode and throwable unwrap to false and null when their observables are absent.
                if (listViewModelIsLode != null) {
                    // read listViewModel.isLode.get()
                    listViewModelIsLodeGet = listViewModelIsLode.get();
                }
                if (listViewModelThrowable != null) {
                    // read listViewModel.throwable.get()
                    listViewModelThrowableGet = listViewModelThrowable.get();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Called on every pass with the full current state. The load-more listener is passed
            // as null and the last two flags as false.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, listViewModelData, listViewModelLoadData, listViewModelIsLodeGet, listViewModelThrowableGet, listViewModelPageSize, (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener)null, false, false);
        }
    }
}
