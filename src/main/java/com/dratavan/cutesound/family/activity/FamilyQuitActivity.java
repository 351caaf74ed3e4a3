/*
 * Shows the current family's pending quit applications and lets the user accept or reject each
 * one. On start it makes sure FamilyModel2 holds a current family, fetching it first when none is
 * cached, because the list request is keyed on that family's id. The list comes from
 * FamilyApplyViewModel. Accept and reject clicks on a row call approveApply and, on success,
 * reload the list. Every subscription goes into one CompositeDisposable, which onDestroy clears.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ListBaseBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.family.adapter.FamilyApplyAdapter;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.cutesound.family.model.FamilyApplyViewModel;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

@LayoutId(R.layout.activity_family_member)
public class FamilyQuitActivity extends BaseVmActivity {

    FamilyApplyAdapter adapter;
    /**
     * Collects every request started here so onDestroy can drop them together; init creates it,
     * and all requests start in init or later.
     */
    CompositeDisposable disposables;

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyQuitActivity.class);
        context.startActivity(intent);
    }

    /**
     * Delegates to createApplyViewModel so the model read back through getViewModel() and cast in
     * loadApplyList is a FamilyApplyViewModel.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createApplyViewModel();
    }

    protected FamilyApplyViewModel createApplyViewModel() {
        return new FamilyApplyViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("申请退出处理");


        disposables = new CompositeDisposable();
        // 108: data binding variable id of the list item
        adapter = new FamilyApplyAdapter(R.layout.item_family_apply_list_item, 108);
        // Child clicks on a row are routed by view id in onItemChildClick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        ((ListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ListBaseBinding) mBinding).recyclerView.setAdapter(adapter);

        //初始化当前家族，如果为空，则要去请求
        if (FamilyModel2.getInstance().getCurrentFamily() == null) {
            // No family is cached, so fetch it, store it and then load the list; a failed or
            // unsuccessful fetch shows the empty-state view instead.
            disposables.add(FamilyModel2.getInstance().getMyFamily()
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(result -> {
                        handleApplyListResult(result);
                    }, e -> {
                        handleApplyListError(e);
                    })
            );
        } else {
            loadApplyList();
        }
    }

    /**
     * Looks up the row's bean by position and returns quietly if there is none. Accept and reject
     * send the same approveApply call for the current user and the row's id, differing only in the
     * third argument: 1 for accept, 0 for reject. The fourth argument, 2, matches the pageType
     * used when loading this list. Other child ids are ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyApplyListBean item = (FamilyApplyListBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.accept: {
                //接受
                disposables.add(FamilyModel2.getInstance().approveApply(AuthModel.get().getCurrentUid(), item.getId(), 1, 2)
                        .subscribe(result -> {
                            handleAcceptResult(result);
                        }, e -> {
                            handleAcceptError(e);
                        })
                );
            }
            break;
            case R.id.reject: {
                //拒绝
                disposables.add(FamilyModel2.getInstance().approveApply(AuthModel.get().getCurrentUid(), item.getId(), 0, 2)
                        .subscribe(result -> {
                            handleRejectResult(result);
                        }, e -> {
                            handleRejectError(e);
                        })
                );
            }
            break;
        }
    }

    /**
     * A successful accept reloads the list from the server; an unsuccessful result shows the
     * server's message and leaves the list as it is.
     */
    private void handleAcceptResult(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
            loadApplyList();
        } else {
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleAcceptError(Throwable e) throws Exception {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void handleRejectResult(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
            loadApplyList();
        } else {
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleRejectError(Throwable e) throws Exception {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the family fetch, not the list: on success the returned data becomes the current
     * family, which loadApplyList needs before it can read the family id.
     */
    private void handleApplyListResult(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            FamilyModel2.getInstance().setCurrentFamily((MyFamilyInfo) result.getData());
            loadApplyList();
        } else {
            showNoData();
        }
    }

    /**
     * Shared by the family fetch and the list request; either failure ends in the empty-state
     * view.
     */
    private void handleApplyListError(Throwable e) throws Exception {
        showNoData();
    }

    /**
     * Requires a current family in FamilyModel2. On every reload the view model's status is set to
     * the family id and pageType to 2, and only then is loadData(false) called.
     */
    private void loadApplyList() {
        ((FamilyApplyViewModel) getViewModel()).status = FamilyModel2.getInstance().getCurrentFamily().getFamilyId();
        ((FamilyApplyViewModel) getViewModel()).pageType = 2;
        disposables.add(((FamilyApplyViewModel) getViewModel()).loadData(false)
                .subscribe(list -> {
                    onListLoaded(list);
                }, e -> {
                    handleApplyListError(e);
                })
        );
    }

    /**
     * Only switches the status view: an empty result shows the no-data state, and any other result
     * hides it.
     */
    private void onListLoaded(List list) throws Exception {
        if (ListUtils.isListEmpty(list)) {
            showNoData();
        } else {
            hideStatus();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests so their callbacks cannot show toasts or touch views
        // after the activity is gone.
        disposables.clear();
    }
}
