/*
 * Binds a RecyclerView to a PrizeListViewModel and to four observables inside it: two item lists,
 * a loading flag and an error holder. Setting the view model sets bit 0x10, and a change in any
 * registered observable sets its own bit through onFieldChange. executeBindings takes the bits,
 * rereads the model's fields and re-registers the four observables in slots 0 to 3. It then passes
 * the lists, loading state, error and page size to RvAdapter.bindRvData in one call. Any set bit
 * causes that full rebind.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class PrizeListBindingImpl extends PrizeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are id-only views; slot 1 is the tagged RecyclerView and slot 0 the root.
        sViewsWithIds.put(R.id.top_bottom, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout root;

    public PrizeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit, and it lies inside the 0x3f mask, so the first pass
                // binds the list.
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
        // Id 88 matches the id setViewModel notifies; any other id returns false.
        if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.ingot.model.PrizeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratavan.cutesound.ingot.model.PrizeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself as replaced, so the next pass re-registers against the
            // new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 loadData, 1 isLode, 2 data, 3
        // throwable). A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChanged((android.databinding.ObservableArrayList<com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean.PrizeItemVoListBean>) object, fieldId);
            case 1 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDataChanged((android.databinding.ObservableArrayList<com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean.PrizeItemVoListBean>) object, fieldId);
            case 3 :
                return onErrorChanged((android.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadDataChanged(android.databinding.ObservableArrayList<com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean.PrizeItemVoListBean> ViewModelLoadData, int fieldId) {
        // Only a change reported with field id 0 marks loadData stale with 0x1; other field ids
        // return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Same rule for the loading flag, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(android.databinding.ObservableArrayList<com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean.PrizeItemVoListBean> ViewModelData, int fieldId) {
        // Same rule for the data list, which sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(android.databinding.ObservableField<java.lang.Throwable> ViewModelError, int fieldId) {
        // Same rule for the error holder, which sets bit 0x8.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.ingot.model.PrizeListViewModel viewModel = mViewModel;
        android.databinding.ObservableArrayList<com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean.PrizeItemVoListBean> viewModelLoadData = null;
        // With a null viewModel these defaults apply: page size 0, loading false, and null lists
        // and error.
        int viewModelPageSize = 0;
        android.databinding.ObservableArrayList<com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean.PrizeItemVoListBean> viewModelData = null;
        android.databinding.ObservableBoolean viewModelLoadingGetValue = null;
        android.databinding.ObservableField<java.lang.Throwable> viewModelError1 = null;
        java.lang.Throwable viewModelErrorGet = null;
        boolean viewModelIsLoadingGet = false;

        // 0x3f spans all six bits, so any change, even to the loading flag alone, rereads every
        // field and rebinds the whole list.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.isLode
                    viewModelLoadingGetValue = viewModel.isLode;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.throwable
                    viewModelError1 = viewModel.throwable;
                }
                // Registering each observable in its slot routes later changes to onFieldChange;
                // passing null, as happens with a null view model, clears that slot's
                // registration.
                updateRegistration(0, viewModelLoadData);
                updateRegistration(1, viewModelLoadingGetValue);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelError1);


                // The loading flag and the error are unwrapped here; when their holders are null,
                // the defaults false and null are passed instead.
                if (viewModelLoadingGetValue != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLoadingGet = viewModelLoadingGetValue.get();
                }
                if (viewModelError1 != null) {
                    // read viewModel.throwable.get()
                    viewModelErrorGet = viewModelError1.get();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Both lists, the unwrapped loading flag and error, and the page size go in one call,
            // with a null load-more listener and both trailing flags false. For example, after
            // isLode.set(true) the flags are 0x2 and this call reruns with loading true.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLoadingGet, viewModelErrorGet, viewModelPageSize, (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadData
        flag 1 (0x2L): viewModel.isLode
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.throwable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
