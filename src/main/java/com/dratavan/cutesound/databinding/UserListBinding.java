/*
 * Connects a user list layout to a UserInfo and a BaseListViewModel. Setters and observable
 * callbacks each set one bit in mDirtyFlags, then executeBindings takes the bits and updates only
 * the views that depend on them. UserInfo drives the avatar's headwear and image. The view model's
 * data, loadData, throwable and pageSize feed the RecyclerView, its loading flag drives the
 * refresh spinner, and its onRefreshListener drives the swipe gesture. Its four observables use
 * registration slots 0 to 3, which onFieldChange maps back to bits 0x1 to 0x8.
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
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class UserListBinding extends UserListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;


    static {
        // Only the title bar and the two totals are found by id; slots 1 to 3 have no entry here
        // and are located by their tags, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 4);
        viewsWithIds.put(R.id.tv_total_type, 5);
        viewsWithIds.put(R.id.tv_total_count, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public UserListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private UserListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves registration slots 0 to 3, which updateRegistration uses for loadData,
        // loading, data and throwable.
        super(bindingComponent, root, 4
        , (AvatarView) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (TitleBar) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate the root and the views in slots 1 to 3.
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets 0x40, which every mask in executeBindings includes, so the first rebind fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // Ids 2 and 88 match the ids that setUserInfo and setViewModel pass to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (88 == variableId) {
            setViewModel((BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x10 passes only the 0x50 mask, so a new UserInfo updates the avatar and leaves
            // the list and spinner alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable BaseListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x6f, 0x6d, 0x62 and 0x60 but not in 0x50, so a new view model
            // rereads and re-registers all its fields while the avatar is left as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onDataChanged((ObservableArrayList) object, fieldId);
            case 3 :
                return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadDataChanged(ObservableArrayList viewModelObservableArrayList, int fieldId) {
        // fieldId 0 signals a change to the whole observable, and returning true makes
        // ViewDataBinding schedule a rebind with the bit just set; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataChanged(ObservableArrayList viewModelObservableArrayList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThrowableChanged(ObservableField<Throwable> observableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableArrayList viewModelLoadData = null;
        boolean viewModelLoadingGet = false;
        ObservableArrayList viewModelData = null;
        // The variables are read into locals so that the steps below work from one snapshot even
        // if a setter runs meanwhile.
        UserInfo userInfo = this.userInfo;
        java.lang.String userInfoAvatar = null;
        BaseListViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int viewModelPageSize = 0;
        ObservableField<Throwable> viewModelThrowable = null;
        Throwable viewModelThrowableGet = null;
        HeadWearInfo userInfoUserHeadwear = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x50L) != 0) {
                // A null userInfo leaves headwear and avatar null, and those nulls are still
                // passed to the avatar adapters below.
                if (userInfo != null) {
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6fL) != 0) {
                // Example: a throwable change sets 0x8, which passes 0x6f and 0x6d but not 0x62 or
                // 0x60, so only the RecyclerView is rebound.
                if ((dirtyFlags & 0x6dL) != 0) {


                        // A null viewModel leaves the four values null and pageSize 0; the
                        // registrations below with null then detach slots 0, 2 and 3 from the
                        // previous model.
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
                        updateRegistration(0, viewModelLoadData);
                        updateRegistration(2, viewModelData);
                        updateRegistration(3, viewModelThrowable);


                        // Only the current value is passed on; a later set on the field comes back
                        // through slot 3 as bit 0x8.
                        if (viewModelThrowable != null) {
                            // read viewModel.throwable.get()
                            viewModelThrowableGet = viewModelThrowable.get();
                        }
                }
                // Bit 0x2 from onLoadingChanged passes this mask but not 0x6d or 0x60, so a
                // loading toggle rereads only the boolean and skips the list.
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
                // 0x60 holds no observable bit, so the listener is reread only on invalidateAll or
                // after a new view model is set.
                if ((dirtyFlags & 0x60L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                        }
                }
        }
        // Runs whenever userInfo or invalidate-all is flagged, even when both values read above
        // are null.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            // The four list inputs go in together, so a change to any bit of 0x6d rebinds them
            // all.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, (BaseQuickAdapter.RequestLoadMoreListener) null, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Uses the same 0x60 condition under which the listener was reread.
            RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // viewModelLoadingGet stays false when viewModel or its loading field is null, so in
            // that case the spinner is stopped.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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
