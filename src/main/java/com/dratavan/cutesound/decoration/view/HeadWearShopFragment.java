/*
 * Shows a three-column grid of headwear for one store and reports the selected item to the hosting
 * DecorationStoreActivity. initiate builds the view model from the "uid" argument, connects item
 * clicks, load-more and swipe-refresh to loadData, and makes the first load. Whenever the fragment
 * becomes visible, it sets the activity's tab to 1 and passes the adapter's currently selected
 * item to the activity. A load started with the "position" argument equal to 1 does the same once
 * its data arrives. Clicks and visibility share one piece of state: the adapter's selected
 * position.
 */
package com.dratavan.cutesound.decoration.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.RecyclerRefreshListenerBase;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.decoration.adapter.HeadWearShopAdapter;
import com.dratavan.cutesound.decoration.viewmodel.HeadWearListViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

import io.reactivex.functions.Consumer;

@LayoutId(R.layout.fragment_rexylerview_bind)
public class HeadWearShopFragment extends BaseBindingFragment<RecyclerRefreshListenerBase> {
    private HeadWearShopAdapter adapter;
    private DecorationStoreActivity storeActivity;
    private HeadWearListViewModel viewModel;

    public HeadWearShopAdapter getAdapter() {
        return adapter;
    }

    /**
     * The type goes into the bundle under "position" and the store id under "uid". initiate reads
     * both back, and it only checks whether position equals 1.
     */
    public static HeadWearShopFragment newInstance(int type, String storeId) {
        HeadWearShopFragment headWearShopFragment = new HeadWearShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", type);
        bundle.putString("uid", storeId);
        headWearShopFragment.setArguments(bundle);
        return headWearShopFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a DecorationStoreActivity, or this cast throws a ClassCastException.
        storeActivity = (DecorationStoreActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (storeActivity != null) {
                storeActivity.setCurrentTab(1);
                // The size check keeps the selected index inside the data. If a refresh leaves
                // fewer items than the old index, the selection is skipped instead of throwing.
                if (!ListUtils.isListEmpty(adapter.getData()) && adapter.getData().size() > adapter.getSelectedPosition()){
                    storeActivity.selectHeadWear(adapter.getData().get(adapter.getSelectedPosition()));
                }
            }
        }
    }

    @Override
    public void initiate() {
        viewModel = new HeadWearListViewModel();
        String uid = getArguments().getString("uid");
        viewModel.setStoreId(uid);
        mBinding.setViewModel(viewModel);
        this.adapter = new HeadWearShopAdapter(R.layout.item_head_wear, 113);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnLoadMoreListener(() -> loadMore());
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        mBinding.recyclerView.setAdapter(adapter);
        int padding = Utils.dip2px(mContext, 12);
        // Pads the left, top and bottom by 12dp and leaves the right edge flush.
        mBinding.recyclerView.setPadding(padding, padding, 0, padding);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int position = getArguments().getInt("position");
        // The first load replaces the list rather than appending to it. It pushes the selection to
        // the activity only when the tab position is 1.
        loadData(false, position == 1);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The old index is kept so that both the previously selected cell and the new one are
        // redrawn, using -1 as the change payload.
        int i = this.adapter.getSelectedPosition();
        this.adapter.setSelectedPosition(position);
        this.adapter.notifyItemChanged(i, -1);
        this.adapter.notifyItemChanged(position, -1);
        if (storeActivity != null) {
            HeadWearInfo headWearInfo = (HeadWearInfo) adapter.getData().get(position);
            storeActivity.selectHeadWear(headWearInfo);
        }
    }

    private void loadMore() {
        loadData(true, false);
    }

    private void refresh() {
        loadData(false, false);
    }

    /**
     * All the work happens in doOnSuccess. The subscriber's handlers are empty, so a failed load
     * is swallowed and the current list stays. bindToLifecycle drops the request when the
     * fragment's lifecycle ends.
     */
    private void loadData(boolean isLoadMore, boolean shouldSetHeadWear) {
        viewModel.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doOnSuccess((Consumer<List>) listServiceResult -> onDataReady(shouldSetHeadWear, listServiceResult))
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * The list itself is ignored. Only setUserVisibleHint is rerun with the flag: true re-sends
     * the tab and the selection, while false just passes false to the superclass.
     */
    private void onDataReady(boolean shouldSetHeadWear, List listServiceResult) throws Exception {
        setUserVisibleHint(shouldSetHeadWear);
    }
}
