/*
 * Binds a list page layout to a user and a list view model. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits under the lock
 * and refreshes only the views whose inputs changed. The avatar follows the user, the recycler
 * view follows the model's data, loadData, throwable and pageSize, and the refresh container
 * follows the model's listener and loading state. The model's observable fields are registered in
 * local slots 0 to 3, so each change arrives through onFieldChange and marks only its own bit.
 */
package com.dratavan.cutesound.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class ListPageBindingImpl extends ListPageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title bar and count text are found by id, at binding slots 4 and 5. Slots 0 to
        // 3 (root, avatar, swipe container, recycler view) are resolved by mapBindings without an
        // id entry, as the casts in the constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_total_count, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array. The size must cover the highest index cast below,
        // which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields. It matches the cases 0 to 3 in
        // onFieldChange and the updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 4
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (com.dratavan.cutesound.base.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be fetched from
        // that view later.
        setRootTag(root);
        // Starts from flag 0x40 alone. Every mask tested in executeBindings contains 0x40, so the
        // first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. Bit 0x40 is part of every mask
                // in executeBindings (0x50, 0x6f, 0x6d, 0x62 and 0x60), so this single bit forces
                // a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a setter or field change sets a bit until the next
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not know, so the caller can tell the value was
        // not applied. The accepted ids are the same ones the setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (2 == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (88 == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            // Bit 0x10 only meets mask 0x50 in executeBindings, so a new user refreshes just the
            // avatar headwear and picture.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 falls in masks 0x6f, 0x6d, 0x62 and 0x60. Swapping the model therefore
            // rereads every model field, re-registers its observables, and refreshes the list, the
            // refresh listener and the loading state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is loadData, 1 is
        // loading, 2 is data and 3 is throwable. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadData((android.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelData((android.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeViewModelThrowable((android.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(android.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        // Only fieldId 0 sets a bit and returns true; any other field id leaves the flags as they
        // are. Bit 0x1 falls in mask 0x6d, so a loadData change rebinds the recycler view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Bit 0x2 falls in mask 0x62 but not 0x6d, so a loading change only updates the refresh
        // indicator and leaves the list alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(android.databinding.ObservableArrayList ViewModelData, int fieldId) {
        // Bit 0x4 falls in mask 0x6d, so a data change rebinds the recycler view through
        // RvAdapter.bindRvData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(android.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Bit 0x8 also falls in mask 0x6d, so a new throwable is passed to the recycler view
        // binding together with the current data.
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
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        boolean viewModelLoading = false;
        android.databinding.ObservableArrayList viewModelData = null;
        int viewModelPageSize = 0;
        java.lang.Throwable viewModelThrowableGet = null;
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        android.databinding.ObservableBoolean viewModelLoading1 = null;
        java.lang.String userInfoAvatar = null;
        android.databinding.ObservableArrayList viewModelLoadData = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // Mask 0x50 means the user bit (0x10) or a full refresh (0x40). With a null user, headwear
        // and avatar stay null and are still handed to the adapters.
        if ((dirtyFlags & 0x50L) != 0) {



                if (userInfo != null) {
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        // Mask 0x6f joins every model-related bit; the nested checks below narrow it down to each
        // view's own inputs.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Mask 0x6d covers loadData, data, throwable, a model swap or a full refresh. Example:
            // a data-only change sets 0x4, and 0x4 & 0x6d = 0x4, so this branch runs while the
            // 0x62 and 0x60 branches are skipped.
            if((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                    }
                    // These calls run even when the values are null, so each slot always follows
                    // the observable of the model currently set.
                    updateRegistration(0, viewModelLoadData);
                    updateRegistration(2, viewModelData);
                    updateRegistration(3, viewModelThrowable);




                // The throwable value is read only when its holder exists; otherwise null is
                // passed on.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
            // Mask 0x62 covers the loading bit, a model swap or a full refresh.
            if((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoading = viewModelLoading1.get();
                }
            }
            // The refresh listener is a plain field with no registration, so only a model swap or
            // a full refresh (mask 0x60) rereads it.
            if((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            // With a null model, data, loadData and throwable reach the adapter as null and
            // pageSize as 0. The load-more listener is always null and both trailing flags are
            // always false.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData
                , viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize
                , (com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) null, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // viewModelLoading starts as false, so a null model or a null loading holder turns the
            // refresh indicator off.
            this.swipeRefresh.setRefreshing(viewModelLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadData
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel.throwable
        flag 4 (0x10L): userInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
