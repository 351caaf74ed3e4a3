/*
 * Binds the account-detail screen to a FamilyAccountDetailViewModel and a click handler. The view
 * model's lists, load state, error and load-more listener feed the recycler view through
 * RvAdapter.bindRvData; its refresh listener and loading flag feed the swipe-refresh layout; and
 * its allValue long is shown as text in amountText. Six observables are watched under local ids
 * 0–5, each setting its own bit from 0x1 to 0x20. setClickHandler sets 0x40, setViewModel 0x80 and
 * invalidateAll 0x100. executeBindings takes and clears the bits, re-reads only the members behind
 * set bits, then updates only the views whose masks match.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;
import com.dratavan.cutesound.family.model.FamilyAccountDetailViewModel;

public class FamilyAccountDetailBindingImpl extends FamilyRoomListBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1–4 hold the views driven by expressions (content layout, amount text, refresh
        // layout, recycler view), so only the id-only views appear here.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.linearLayout10, 6);


        sViewsWithIds.put(R.id.type_text, 7);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    @NonNull
    private final android.widget.TextView amountText;

    public FamilyAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, four bound views at 1–4 and three id-only views at 5–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FamilyAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching cases 0–5 of onFieldChange; the content layout passed here
        // from slot 1 is the view that receives the click handler.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
                , (com.dratavan.cutesound.base.TitleBar) bindings[5]
                , (android.widget.TextView) bindings[7]
        );

        rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // amountText is kept in this class rather than the superclass and is read from slot 2.
        amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);

        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every view-model mask and in the click-handler mask 0x140, so a full
            // invalidate refreshes every view.
            mDirtyFlags = 0x100L;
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
        // Id 20 takes a click listener and id 88 a view model; a value of the wrong type for
        // either id fails its cast.
        if (20 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.family.model.FamilyAccountDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x40 appears only in the outer-skipping path and in mask 0x140, so a new handler
            // rebinds just the content layout's click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FamilyAccountDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every view-model mask, so replacing the view model re-reads all its
            // members and moves every observer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls: loadData 0, loading 1, allValue 2,
        // isLode 3, data 4, throwable 5.
        switch (localFieldId) {
            case 0:
                return onLoadDataChange((ObservableArrayList<FamilyAccountDetailBean.ListBean>) object, fieldId);
            case 1:
                return onLoadingChange((ObservableBoolean) object, fieldId);
            case 2:
                return onTotalChange((ObservableLong) object, fieldId);
            case 3:
                return onLodeChange((ObservableBoolean) object, fieldId);
            case 4:
                return onDataChange((ObservableArrayList<FamilyAccountDetailBean.ListBean>) object, fieldId);
            case 5:
                return onErrorChange((ObservableField<Throwable>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadDataChange(ObservableArrayList<FamilyAccountDetailBean.ListBean> LoadData, int fieldId) {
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

    /**
     * Bit 0x4 is tied to slot 2, which executeBindings registers on viewModel.allValue, so it
     * drives amountText.
     */
    private boolean onTotalChange(ObservableLong Total, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLodeChange(ObservableBoolean Lode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChange(ObservableArrayList<FamilyAccountDetailBean.ListBean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChange(ObservableField<Throwable> Error, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets changes made during the pass set new bits and trigger
        // another rebind rather than vanish.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        com.dratavan.cutesound.family.model.FamilyAccountDetailViewModel viewModel = this.mViewModel;
        android.databinding.ObservableBoolean viewModelIsLode = null;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelAllValueGetValueInt0 = null;
        long viewModelAllValueGetValue = 0;
        android.databinding.ObservableBoolean viewModelLoading = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener1 = null;
        android.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        android.databinding.ObservableLong viewModelAllValue = null;
        int viewModelPageSize = 0;
        android.databinding.ObservableArrayList<com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean> viewModelData = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        android.databinding.ObservableArrayList<com.dratavan.cutesound.family.bean.FamilyAccountDetailBean.ListBean> viewModelLoadData = null;

        // 0x1bf is every bit except 0x40, so a change to the click handler alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x1b9 covers loadData, isLode, data, throwable, the view model and full
            // invalidation: the inputs to bindRvData.
            if ((dirtyFlags & 0x1b9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener1 = viewModel.loadMoreListener;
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
                // Moving each slot to the current object detaches listeners from a previous view
                // model; null only removes the old listener.
                updateRegistration(0, viewModelLoadData);
                updateRegistration(3, viewModelIsLode);
                updateRegistration(4, viewModelData);
                updateRegistration(5, viewModelThrowable);

                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
            // The refresh listener is not observable, so only a new view model or full
            // invalidation re-reads it.
            if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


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
            // 0x184 ties the amount text to allValue, the view model and full invalidation.
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.allValue
                    viewModelAllValue = viewModel.allValue;
                }
                updateRegistration(2, viewModelAllValue);

                if (viewModelAllValue != null) {
                    // read viewModel.allValue.get()
                    viewModelAllValueGetValue = viewModelAllValue.get();
                }
                // read String.valueOf(viewModel.allValue.get())
                viewModelAllValueGetValueInt0 = String.valueOf(viewModelAllValueGetValue);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, (viewModelAllValueGetValueInt0));
        }
        // Example: dirtyFlags 0x10 from a data change matches 0x1b9, so the list is rebound, but
        // not 0x184, 0x180 or 0x182, so the amount, refresh listener and spinner stay as they
        // were.
        if ((dirtyFlags & 0x1b9L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, (viewModelData), (viewModelLoadData), (viewModelIsLodeGet), (viewModelThrowableGet), (viewModelPageSize), (viewModelLoadMoreListener1), false, false);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A null handler removes the content layout's click listener.
            this.contentLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.refreshLayout, (viewModelOnRefreshListener));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Defaults to false when the view model or its loading field is null, hiding the
            // spinner.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
