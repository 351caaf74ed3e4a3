/*
 * Shows a pull-to-refresh list of banner entries loaded by HomeModel's activity-center request,
 * and opens a tapped entry through RouterHandler using its skip type and skip URI. init sets up
 * the list and starts the first load. Each refresh repeats the same request. Success and failure
 * both stop the spinner, and success replaces the whole list with the response's banner list.
 */
package com.dratavan.cutesound.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.ListRefreshBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.home.adapter.ActivityCenterAdapter;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.home.HomeModel;
import com.dratavan.xchat_android_core.home.PersonalViewBean;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.NumberUtils;

/**
 * 活动中心
 */
@LayoutId(R.layout.activity_activity_center)
public class ActivityCenterActivity extends BaseVmActivity<ListRefreshBinding, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityCenterAdapter adapter;

    /**
     * Starts this screen with no extras, so each visit begins with a fresh load.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivityCenterActivity.class));
    }


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("");
        // initViews must run before loadActivityCenter, because onLoadSuccess writes into the
        // adapter that initViews creates.
        initViews();
        loadActivityCenter();
    }

    private void initViews() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        adapter = new ActivityCenterAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter field rather than the callback parameter; both refer to
        // the same adapter, since the listener is set on it.
        BannerBean item = (BannerBean) this.adapter.getItem(position);
        // The skip type is held as text and converted to an int here before RouterHandler picks
        // the destination.
        RouterHandler.bannerSkip(this, NumberUtils.parseInt(item.getSkipType()), item.getSkipUri());
    }

    @Override
    public void onRefresh() {
        loadActivityCenter();
    }


    @SuppressLint("CheckResult")
    private void loadActivityCenter() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the callbacks
        // stop firing once the screen is gone.
        HomeModel.get().getActivityCenter()
                .compose(bindToLifecycle())
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    /**
     * Failure only hides the spinner, so the list keeps whatever data it showed before.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        mBinding.refreshLayout.setRefreshing(false);
    }

    private void onLoadSuccess(PersonalViewBean data) {
        mBinding.refreshLayout.setRefreshing(false);
        // setNewData replaces the list rather than appending, so a refresh never produces
        // duplicate entries.
        adapter.setNewData(data.getBanner());
    }
}
