/*
 * Shows a three-column grid of room backgrounds for one store id taken from the fragment
 * arguments, and reports the chosen background to the hosting DecorationStoreActivity. initiate
 * wires the adapter clicks, pull-to-refresh and load-more to loadData. loadData asks
 * BackgroundListViewModel for a page and, on success, replays setUserVisibleHint, so the activity
 * learns the decoration kind and the current selection. The host is captured in onAttach by a
 * cast, so the fragment can only be attached to a DecorationStoreActivity.
 */
package com.dratavan.cutesound.decoration.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.RecyclerRefreshListenerBase;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.decoration.adapter.BgAdapter;
import com.dratavan.cutesound.decoration.viewmodel.BackgroundListViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

@LayoutId(R.layout.fragment_rexylerview_bind)
public class BgListFragment extends BaseVmFragment {

    private DecorationStoreActivity storeActivity;
    private BgAdapter adapter;

    /**
     * Factory hook the base fragment calls to obtain its view model; it delegates to
     * createViewModel, so the concrete view model type is decided in one place.
     */
    @Override
    protected BaseViewModel creatModel() {
        return createViewModel();
    }

    /**
     * Both arguments are read back in initiate: "uid" becomes the view model's store id, and
     * "position" decides whether the first load announces this tab as selected.
     */
    public static BgListFragment newInstance(int position, String uid) {
        BgListFragment fragment = new BgListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        storeActivity = (DecorationStoreActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When shown, tells the activity the current decoration kind is 3 and re-sends the
        // highlighted item, so the activity's preview matches this tab; with an empty list only
        // the kind changes.
        if (isVisibleToUser && storeActivity != null) {
            storeActivity.setDecorationType(3);
            if (!ListUtils.isListEmpty(adapter.getData())) {
                storeActivity.selectBg(adapter.getData().get(adapter.getSelectedPosition()));
            }
        }
    }

    @Override
    public void initiate() {
        ((BackgroundListViewModel) getViewModel()).setStoreId(getArguments().getString("uid"));
        ((RecyclerRefreshListenerBase) mBinding).setViewModel(((BaseListViewModel) getViewModel()));
        adapter = new BgAdapter(R.layout.item_bg, 68);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnLoadMoreListener(() -> loadMore());
        ((RecyclerRefreshListenerBase) mBinding).swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        ((RecyclerRefreshListenerBase) mBinding).recyclerView.setAdapter(adapter);
        ((RecyclerRefreshListenerBase) mBinding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // 12 dp converted to pixels is used for both the horizontal and the vertical gap between
        // grid cells.
        int dp = Utils.dip2px(mContext, 12);
        ((RecyclerRefreshListenerBase) mBinding).recyclerView.addItemDecoration(new SpacingDecoration(dp, dp, true));
        // The initial load passes true only when this fragment was created for position 2, so only
        // that tab reports its selection once data arrives; other tabs stay silent until they are
        // shown.
        loadData(false, getArguments().getInt("position") == 2);
    }

    /**
     * Marks the tapped cell selected and redraws the whole list so the old highlight clears, then
     * sends that background to the activity.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
        this.adapter.notifyDataSetChanged();
        storeActivity.selectBg(this.adapter.getData().get(position));
    }

    /**
     * Taps on an item's child views go to the activity's action handler together with the
     * background at that position.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        storeActivity.onBgActionClick(this.adapter.getItem(position));
    }

    private void loadMore() {
        loadData(true, false);
    }

    private void refresh() {
        loadData(false, false);
    }

    /**
     * Refresh and load-more pass false for isTabChosen, so their completion calls
     * setUserVisibleHint(false), which only forwards to super. onDataLoaded runs in doOnSuccess,
     * so a failed load skips it, and the empty error consumer keeps the failure from reaching
     * RxJava's global error handler.
     */
    private void loadData(boolean isLoadMore, boolean isTabChosen) {
        ((BackgroundListViewModel) getViewModel()).loadData(isLoadMore).compose(bindToLifecycle()).doOnSuccess((io.reactivex.functions.Consumer<List>) result -> {
            onDataLoaded(isTabChosen, result);
        }).subscribe(result -> { }, throwable -> { });
    }

    private void onDataLoaded(boolean isTabChoosen, List result) throws Exception {
        setUserVisibleHint(isTabChoosen);
    }

    protected BackgroundListViewModel createViewModel() {
        return new BackgroundListViewModel();
    }
}
