/*
 * Lists requests to join the current family and lets the user accept or reject each one. init()
 * sets up the list, then either loads it directly or, when FamilyModel2 has no current family
 * cached, first fetches the user's family, caches it and then loads. Accept and reject both call
 * approveApply on FamilyModel2 and reload the list on success. loadList() reads the cached family,
 * so it must not run before one is set.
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

import java.util.List;

@LayoutId(value = R.layout.activity_family_member)
public class FamilyApplyActivity extends BaseVmActivity {
    FamilyApplyAdapter adapter;
    /**
     * Collects the list and approval subscriptions; it is created in init() and disposed in
     * onDestroy().
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FamilyApplyActivity.class);
        context.startActivity(starter);
    }

    protected FamilyApplyViewModel createViewModel() {
        return new FamilyApplyViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("申请加入处理");
        disposables = new io.reactivex.disposables.CompositeDisposable();

        /**
         * 列表添加
         */
        setupFamilyMemberList();

        // loadList() reads the cached family's id, so a missing family is fetched and stored
        // first, and onListResult() then starts the load.
        if (FamilyModel2.getInstance().getCurrentFamily() == null)
            disposables.add(FamilyModel2.getInstance().getMyFamily().compose(
                    RxHelper.handleSchedulers()
            ).subscribe(r -> onListResult(r), t -> onListError(t)));
        else loadList();

    }

    /**
     * 设置列表
     */
    private void setupFamilyMemberList() {
        adapter = new FamilyApplyAdapter(R.layout.item_family_apply_list_item, 108);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        ((ListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ListBaseBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    /**
     * 处理条目子项点击事件
     *
     * @param adapter  适配器
     * @param view     项视图
     * @param position 项位置
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyApplyListBean familyCheckedInfo = (FamilyApplyListBean) adapter.getItem(position);
        // Clicks for which the adapter returns no item are ignored.
        if (familyCheckedInfo == null) return;
        switch (view.getId()) {
            case R.id.reject:
                // Reject and accept differ only in the third argument, which is 0 here and 1 for
                // accept. Both send the current user's uid and the request's id.
                disposables.add(FamilyModel2.getInstance().approveApply(AuthModel.get().getCurrentUid(), familyCheckedInfo.getId(), 0, 1).subscribe(this::onRejectResult, this::onRejectError));
                break;
            case R.id.accept:
                disposables.add(FamilyModel2.getInstance().approveApply(AuthModel.get().getCurrentUid(), familyCheckedInfo.getId(), 1, 1).subscribe(this::onAcceptResult, this::onAcceptError));
                break;
            default:
                break;
        }
    }

    private void onAcceptResult(ServiceResult result) throws Exception {
        // On success the list reloads so that it matches the server after the change; otherwise
        // the server's message is shown.
        if (result.isSuccess()) {
            Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
            loadList();
        } else Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void onAcceptError(Throwable throwable) throws Exception {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void onRejectResult(ServiceResult result) throws Exception {
        // Same handling as onAcceptResult.
        if (result.isSuccess()) {
            Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
            loadList();
        } else Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void onRejectError(Throwable throwable) throws Exception {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Caches the fetched family in FamilyModel2 before loading, so loadList() can read its id. A
     * failed fetch shows the empty state.
     */
    private void onListResult(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            FamilyModel2.getInstance().setCurrentFamily((MyFamilyInfo) result.getData());
            loadList();

        } else showNoData();

    }

    /**
     * Shared by the family fetch and the list load, so either failure ends in the empty state
     * without a message.
     */
    private void onListError(Throwable throwable) throws Exception {
        showNoData();
    }

    /**
     * 加载申请列表
     */
    private void loadList() {
        ((FamilyApplyViewModel) getViewModel()).status = FamilyModel2.getInstance().getCurrentFamily().getFamilyId();
        ((FamilyApplyViewModel) getViewModel()).pageType = 1;
        // Before this subscribe, the view model's status is set to the cached family's id and its
        // pageType to 1. getCurrentFamily() must not be null at that point.
        disposables.add(((FamilyApplyViewModel) getViewModel()).loadData(false).subscribe(this::showListStatus, this::onListError));
    }

    /**
     * 更新当前显示窗的状态
     *
     * @param data 加载的数据
     */
    private void showListStatus(List data) throws Exception {
        if (ListUtils.isEmpty(data)) {
            showNoData();
        } else {
            hideStatus();
        }
    }

    /**
     * 释放RxJava 资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending request, so its callbacks do not reach the finished
        // activity.
        disposables.dispose();
    }
}
