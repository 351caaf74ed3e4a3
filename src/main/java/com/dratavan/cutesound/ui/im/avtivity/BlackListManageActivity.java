/*
 * Screen that lists the current user's blacklist. It shows a loading state and asks the presenter
 * for the users. The callback then shows either the list, a no-data state, or a network error with
 * a toast, and onReloadDate repeats the same request.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.BlackListManageBinding;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

@RequiresPresenter(BlackListManagePresenter.class)
public class BlackListManageActivity extends BaseMvpActivity<IBlackListManageView, BlackListManagePresenter>
        implements IBlackListManageView {

    private BlackListManageBinding manageBinding;
    private BlackListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BlackListManageActivity.class);
        // If an instance already exists in the task, the activities above it are closed and that
        // instance receives the intent instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manageBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_friend_black_list_manage);
        initTitleBar("黑名单");
        initView();
        StatisticManager.Instance().onEvent("Page_Mine_Option_Black","我的-设置-黑名单管理");
    }

    private void initView() {
        // Loading is shown before the adapter is attached and the request is sent; one of the two
        // callbacks below replaces it.
        showLoading();
        manageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter(R.layout.item_friend_black_list_manage);
        manageBinding.recyclerView.setAdapter(adapter);
        getMvpPresenter().getMyBlackListUsers();
    }

    @Override
    public void onReloadDate() {
        super.onReloadDate();
        showLoading();
        getMvpPresenter().getMyBlackListUsers();
    }

    @Override
    public void onGetBlackListInfoSuccess(List<NimUserInfo> nimUserInfoList) {
        // An empty result shows the no-data state and leaves the adapter's previous contents in
        // place, which matters on reload.
        if (ListUtils.isListEmpty(nimUserInfoList)) {
            showNoData();
        } else {
            hideStatus();
            adapter.setNewData(nimUserInfoList);
        }
    }

    @Override
    public void onGetBlackListInfoFail(Throwable throwable) {
        showNetworkErr();
        toast("获取黑名单失败");
    }
}
