/*
 * Feeds a BaseListViewModel into this layout's RecyclerView. setListViewModel stores the model and
 * marks it dirty. executeBindings then reads the model's data, loadData, isLode, throwable, page
 * size and load-more listener, registers the four observable ones in slots 0 to 3, and passes
 * everything to RvAdapter.bindRvData in one call. When one of those observables reports a change,
 * its handler sets a bit and the next pass rebinds the list. Every bit falls under the one 0x3f
 * mask, so any change repeats the whole bindRvData call.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;

public class RedPacketListBinding extends BaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids mapped without expressions fill slots 2 to 8; slot 1 is the RecyclerView, which has
        // expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.dialog_container, 2);
        sViewsWithIds.put(R.id.tv_total_num, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.textView19, 8);
    }

    public RedPacketListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 through 8, matching the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RedPacketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each model field registered in executeBindings: 0 loadData,
        // 1 isLode, 2 data, 3 throwable. The root in slot 0 is stored by the base class as
        // dialogContainer.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.dialogContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because the 0x3f mask in executeBindings includes it.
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
        // 88 is the id setListViewModel passes to notifyPropertyChanged.
        if (88 == variableId) {
            setListViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model sets 0x10; the next pass reads the new model's fields and points the four
     * registrations at its observables.
     */
    public void setListViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel listViewModel) {
        this.mListViewModel = listViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings, since
        // each case casts the object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChanged((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 1 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDataChanged((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onErrorChanged((android.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, setting its bit and returning true so a rebind is
     * requested; other ids return false.
     */
    private boolean onLoadDataChanged(android.databinding.ObservableArrayList<java.lang.Object> LoadData, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean Loading, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
        return false;
    }
    private boolean onDataChanged(android.databinding.ObservableArrayList<java.lang.Object> Data, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
            }
        return false;
    }
    private boolean onErrorChanged(android.databinding.ObservableField<java.lang.Throwable> Error, int fieldId) {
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
        com.dratavan.cutesound.base.BaseListViewModel listViewModel = this.mListViewModel;
        int listViewModelPageSize = 0;
        boolean listViewModelLoading = false;
        android.databinding.ObservableArrayList<java.lang.Object> listViewModelData = null;
        android.databinding.ObservableBoolean listViewModelLoading1 = null;
        android.databinding.ObservableArrayList<java.lang.Object> listViewModelLoadData = null;
        android.databinding.ObservableField<java.lang.Throwable> listViewModelError1 = null;
        java.lang.Throwable listViewModelErrorGet = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener listViewModelLoadMoreListener = null;

        // 0x3f covers all six bits, so even a change in loading state alone re-reads every field
        // and re-registers.
        if ((dirtyFlags & 0x3fL) != 0) {


                // A null model leaves the lists, observables and listener null, the page size 0
                // and loading false.
                if (listViewModel != null) {
                    // read listViewModel.data
                    listViewModelData = listViewModel.data;
                    // read listViewModel.isLode
                    listViewModelLoading1 = listViewModel.isLode;
                    // read listViewModel.loadData
                    listViewModelLoadData = listViewModel.loadData;
                    // read listViewModel.throwable
                    listViewModelError1 = listViewModel.throwable;
                    // read listViewModel.pageSize
                    listViewModelPageSize = listViewModel.pageSize;
                    // read listViewModel.loadMoreListener
                    listViewModelLoadMoreListener = listViewModel.loadMoreListener;
                }
                // Registration follows the reads, so later changes in these observables reach
                // onFieldChange with the slot index used here.
                updateRegistration(0, listViewModelLoadData);
                updateRegistration(1, listViewModelLoading1);
                updateRegistration(2, listViewModelData);
                updateRegistration(3, listViewModelError1);


                    // get() unwraps the current values; a null observable leaves loading false and
                    // the error null.
                    if (listViewModelLoading1 != null) {
                        // read listViewModel.isLode.get()
                        listViewModelLoading = listViewModelLoading1.get();
                    }
                    if (listViewModelError1 != null) {
                        // read listViewModel.throwable.get()
                        listViewModelErrorGet = listViewModelError1.get();
                    }
        }
        // Worked example: a model whose isLode holds true and whose throwable holds null reaches
        // bindRvData as loading true and a null error, together with its current lists, page size
        // and listener.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The arguments to bindRvData are positional, and the two trailing booleans are fixed
            // for this list.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, listViewModelData, listViewModelLoadData, listViewModelLoading, listViewModelErrorGet, listViewModelPageSize, listViewModelLoadMoreListener, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewModel.loadData
        flag 1 (0x2L): listViewModel.isLode
        flag 2 (0x4L): listViewModel.data
        flag 3 (0x8L): listViewModel.throwable
        flag 4 (0x10L): listViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
