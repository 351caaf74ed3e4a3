/*
 * Shows the car decorations of one store in a two-column grid and passes selections and action
 * taps to the hosting DecorationStoreActivity. initiate builds a CarListViewModel and a
 * CarShopAdapter, and refresh and load-more both go through loadData. When a load ends,
 * setUserVisibleHint is replayed, so the activity receives decoration kind 2 and the selected car.
 * The replay runs in doFinally, so it also happens after a failed load.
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
import com.dratavan.cutesound.decoration.adapter.CarShopAdapter;
import com.dratavan.cutesound.decoration.viewmodel.CarListViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

@LayoutId(R.layout.fragment_rexylerview_bind)
public class CarShopFragment extends BaseBindingFragment<RecyclerRefreshListenerBase> {

    private CarListViewModel viewModel;
    private CarShopAdapter adapter;
    private DecorationStoreActivity storeActivity;

    /**
     * Gives code outside the fragment access to the adapter and therefore to the loaded car list
     * and its selection.
     */
    public CarShopAdapter getAdapter() {
        return adapter;
    }

    public static CarShopFragment newInstance(int position, String uid) {
        CarShopFragment fragment = new CarShopFragment();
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
    public void initiate() {
        viewModel = new CarListViewModel();

        if (getArguments() != null) {
            viewModel.setStoreId(getArguments().getString("uid"));
        }

        mBinding.setViewModel(viewModel);
        adapter = new CarShopAdapter(R.layout.item_car_shop, 38);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnLoadMoreListener(() -> loadMore());
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // Left, top and bottom padding of 12 dp with none on the right; unlike the background
        // grid, no item decoration is added.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        int dp = Utils.dip2px(mContext, 12);
        mBinding.recyclerView.setPadding(dp, dp, 0, dp);
        mBinding.recyclerView.setAdapter(adapter);
        // Only the tab created at position 0 announces itself to the activity after the first
        // load.
        loadData(false, getArguments().getInt("position") == 0);
    }

    /**
     * Both click handlers check storeActivity because it is set only in onAttach; an item tap also
     * moves the highlight before notifying the activity.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (storeActivity != null) {
            storeActivity.onCarActionClick(((CarInfo) adapter.getData().get(position)));
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
        this.adapter.notifyDataSetChanged();
        if (storeActivity != null) {
            storeActivity.selectCar(((CarInfo) adapter.getData().get(position)));
        }
    }

    private void loadMore() {
        loadData(true, false);
    }

    private void refresh() {
        loadData(false, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible tab sets decoration kind 2 and re-sends the highlighted car; with no cars
        // loaded only the kind is set.
        if (isVisibleToUser && storeActivity != null) {
            storeActivity.setDecorationType(2);
            if (!ListUtils.isListEmpty(adapter.getData())) {
                storeActivity.selectCar(adapter.getData().get(adapter.getSelectedPosition()));
            }
        }
    }

    /**
     * doFinally runs after success, error or disposal, so the visibility replay happens whatever
     * the outcome; the empty error consumer keeps a failure from reaching RxJava's global error
     * handler.
     */
    private void loadData(boolean isLoadMore, boolean isTabChoosen) {
        viewModel.loadData(isLoadMore).compose(bindToLifecycle()).doFinally(() -> {
            onDataLoaded(isTabChoosen);
        }).subscribe(result -> { }, throwable -> { });
    }

    private void onDataLoaded(boolean isTabChoosen) throws Exception {
        setUserVisibleHint(isTabChoosen);
    }
}
