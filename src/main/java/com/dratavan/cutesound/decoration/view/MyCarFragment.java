/*
 * Lists the user's own cars in a three-column grid, loading them from CarModel in pages of ten,
 * and tells the hosting MyDecorationActivity which car is in use. The first time the fragment
 * becomes visible, it sets tab 2, reports the in-use car from the adapter, and starts a load. The
 * first page replaces the adapter's list and later pages append to it. The empty message appears
 * after a failed or empty load, but only while the adapter holds no cars. The callback given to
 * newInstance goes to the adapter; when there is none, the activity is used.
 */
package com.dratavan.cutesound.decoration.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FragmentMyCarBinding;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.decoration.adapter.CarGarageAdapter;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.fragment_my_car)
public class MyCarFragment extends BaseBindingFragment<FragmentMyCarBinding> {

    /**
     * Set on the first visible call, so that call's work, including the load, runs at most once
     * per instance.
     */
    private boolean loaded = false;
    /**
     * The next page to request. It starts at 1 and goes up by one after each non-empty batch.
     */
    private int page = 1;
    private CarGarageAdapter carAdapter;
    private CarDecorationView callback;
    /**
     * The list handed to the adapter when the adapter is created.
     */
    private List<CarInfo> cars = new ArrayList<>();
    private SpacingDecoration spacingDecoration;
    private MyDecorationActivity activity;

    /**
     * The callback lives only on this instance; it is not stored in the arguments bundle. A
     * fragment the system rebuilds takes its activity as the callback in onAttach.
     */
    public static MyCarFragment newInstance(CarDecorationView callback) {
        MyCarFragment fragment = new MyCarFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MyDecorationActivity, both for this cast and to serve as the fallback
        // callback.
        this.activity = (MyDecorationActivity) activity;
        if (callback == null) callback = this.activity;
    }

    @Override
    public void initiate() {
        // The adapter is created once and reused when the view is rebuilt, so cars already loaded
        // are kept.
        if (carAdapter == null) {
            carAdapter = new CarGarageAdapter(cars,callback);
        }
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(carAdapter);
        int spacing = Utils.dip2px(mContext,10);
        int spaceY = Utils.dip2px(mContext,8);
        // Removing the decoration before adding it again keeps the spacing from being applied
        // twice on a RecyclerView that already has it.
        if (spacingDecoration == null){
            spacingDecoration = new SpacingDecoration(spaceY,spacing,true);
            mBinding.recyclerView.addItemDecoration(spacingDecoration);
        } else {
            mBinding.recyclerView.removeItemDecoration(spacingDecoration);
            mBinding.recyclerView.addItemDecoration(spacingDecoration);
        }
        // onCarUsing is called for each car flagged as in use, so with two such cars the activity
        // is told twice.
        if (carAdapter != null && !ListUtils.isListEmpty(carAdapter.getCarList())){
            for (CarInfo car : carAdapter.getCarList()) {
                if (car.isUsing()){
                    activity.onCarUsing(car);
                }
            }

        }
    }

    public CarGarageAdapter getCarAdapter() {
        return carAdapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible call has any effect. Later tab switches neither reload the cars
        // nor report them again.
        if (isVisibleToUser && !loaded) {
            if (activity != null){
                activity.setCurrentTab(2);
                if (carAdapter != null && !ListUtils.isListEmpty(carAdapter.getCarList())) {
                    for (CarInfo car : carAdapter.getCarList()) {
                        if (car.isUsing()) {
                            activity.onCarUsing(car);
                        }
                    }
                } else if (carAdapter != null && ListUtils.isListEmpty(carAdapter.getCarList())){
                    activity.onCarUsing(null);
                }
            }
            loaded = true;
            loadCars();
        }
    }

    @SuppressLint("CheckResult")
    private void loadCars() {
        // Requests page number `page` with 10 cars per page. The request is dropped when the
        // fragment reaches DESTROY.
        CarModel.get().getMyCars(AuthModel.get().getCurrentUid(), page, 10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnError(this::onLoadError)
                .doOnSuccess(this::onCarsResult)
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * A failure only shows the empty message, and only when no cars are already displayed.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        if (throwable != null) {
            showEmptyIfNeeded();
        }
    }

    /**
     * A failed result and an empty data list both go through the empty check, so cars already
     * shown stay on screen.
     */
    private void onCarsResult(ServiceResult<List<CarInfo>> result) throws Exception {
        if (result.isSuccess()) {
            List<CarInfo> cars = result.getData();
            if (ListUtils.isListEmpty(cars)){
                showEmptyIfNeeded();
            } else {
                appendCars(cars);
            }
        } else {
            showEmptyIfNeeded();
        }
    }

    /**
     * hideStatus first clears any earlier empty state. For example, the first batch replaces the
     * list and sets page to 2, and the next batch of 10 is appended and sets page to 3.
     */
    public void appendCars(List<CarInfo> carInfos){
        hideStatus();
        if (!ListUtils.isListEmpty(carInfos)){
            if (page == 1){
                carAdapter.setCarList(carInfos);
            } else {
                carAdapter.addCarList(carInfos);
            }
            page++;
        } else {
            showEmptyIfNeeded();
        }
    }

    /**
     * Checks the adapter's whole list rather than the latest batch, so an empty later page does
     * not hide cars that are already shown.
     */
    private void showEmptyIfNeeded() {
        if (ListUtils.isListEmpty(carAdapter.getCarList())) {
            showNoData("你还没有座驾哦~");
        }
    }
}
