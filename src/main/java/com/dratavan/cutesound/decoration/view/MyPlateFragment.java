/*
 * Lists the user's nameplates in a three-column grid, with an extra leading entry of id 0 meaning
 * no plate, and keeps the hosting MyDecorationActivity's plate preview in step. initiate sets up
 * the grid, subscribes to PlateChangedEvent on the RxBus so that each event reloads the list, and
 * makes the first load. A tap sends the plate's id to buyPlate unless the plate still has time
 * remaining. On success only the tapped row is marked used, and the activity shows that plate, or
 * no plate for id 0. The edit view opens EditPlateActivity.
 */
package com.dratavan.cutesound.decoration.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.AbstractRecyclerTextBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.decoration.adapter.MyPlateAdapter;
import com.dratavan.cutesound.decoration.viewmodel.PlateViewModel;
import com.dratavan.cutesound.decoration.event.PlateChangedEvent;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

@LayoutId(R.layout.fragment_my_plate)
public class MyPlateFragment extends BaseVmFragment {
    private MyPlateAdapter adapter;
    private SpacingDecoration spacingDecoration;
    private MyDecorationActivity activity;

    @Override
    protected BaseViewModel creatModel() {
        return newViewModel();
    }

    protected PlateViewModel newViewModel() {
        return new PlateViewModel();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MyDecorationActivity, or this cast throws a ClassCastException.
        this.activity = (MyDecorationActivity) activity;
    }

    @Override
    public void initiate() {
        adapter = new MyPlateAdapter(R.layout.item_my_plate, 25);
        adapter.setOnItemClickListener((myAdapter, view, position) -> onItemClick(myAdapter, view, position));
        ((AbstractRecyclerTextBinding) mBinding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacing = Utils.dip2px(mContext, 10);
        int spaceY = Utils.dip2px(mContext, 8);
        if (spacingDecoration == null){
            spacingDecoration = new SpacingDecoration(spaceY,spacing,true);
            ((AbstractRecyclerTextBinding) mBinding).recyclerView.addItemDecoration(spacingDecoration);
        } else {
            ((AbstractRecyclerTextBinding) mBinding).recyclerView.removeItemDecoration(spacingDecoration);
            ((AbstractRecyclerTextBinding) mBinding).recyclerView.addItemDecoration(spacingDecoration);
        }
        ((AbstractRecyclerTextBinding) mBinding).recyclerView.setAdapter(adapter);
        // bindToLifecycle ends this subscription together with the fragment. Events are handled on
        // the main thread, and each one triggers a full reload.
        RxBus.get().toObservable(PlateChangedEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PlateChangedEvent>) plateChangedEvent -> onPlateChanged(plateChangedEvent));
        loadPlates();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final MyPlateInfo myPlateInfo = (MyPlateInfo) adapter.getData().get(position);
        // The id 0 entry skips the time check and always goes to buyPlate with 0. Other plates
        // parse their remaining time: "3.5" returns without doing anything, while "0" or an
        // unparseable value goes on to buyPlate.
        if (myPlateInfo.getId() != 0) {
            try {
                float f = Float.parseFloat(myPlateInfo.getRemainTime());
                if (f > 0) return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((PlateViewModel) this.viewModel).buyPlate(myPlateInfo.getId())
                .subscribe(s -> onPlateUsed(adapter, position, myPlateInfo, s), this::onUseError);
    }

    /**
     * Marks rows by position, not by id: only the tapped row becomes used and every other row is
     * cleared.
     */
    private void onPlateUsed(BaseQuickAdapter adapter, int position, MyPlateInfo myPlateInfo, String s) throws Exception {
        for (int i = 0; i < adapter.getData().size(); i++) {
            ((MyPlateInfo) adapter.getData().get(i)).setUsed(i == position);
        }
        adapter.notifyDataSetChanged();
        applyPlate(myPlateInfo);
    }

    private void onUseError(Throwable throwable) throws Exception {
        // Shows the error's message as a toast and leaves the list unchanged.
        toast(throwable.getMessage());
    }

    private void onPlateChanged(PlateChangedEvent plateChangedEvent) throws Exception {
        loadPlates();
    }

    /**
     * getPlates runs on the io scheduler, and the results go to showPlates or onLoadError.
     */
    private void loadPlates() {
        ((PlateViewModel) this.getViewModel())
                .getPlates()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxHelper.singleResult(false))
                .subscribe((List<MyPlateInfo> myPlateInfos) -> this.showPlates(myPlateInfos), e -> onLoadError(e));
    }

    /**
     * The first used plate is shown; if none is used, null is shown. The id 0 entry is then
     * inserted at the front of the received list and is marked used only when no plate is. For
     * example, two plates with none in use give three rows with the id 0 entry selected. An empty
     * result shows the empty message and clears the preview but does not clear the adapter.
     */
    private void showPlates(final List<MyPlateInfo> myPlateInfos) throws Exception {
        if (!ListUtils.isListEmpty(myPlateInfos)) {
            boolean show = false;
            for (MyPlateInfo plate : myPlateInfos) {
                if (plate.isUsed()) {
                    activity.showPlate(plate);
                    show = true;
                    break;
                }
            }
            if (!show) {
                activity.showPlate(null);
            }
            // id为0的项表示不使用铭牌
            final MyPlateInfo myPlateInfo = new MyPlateInfo();
            myPlateInfo.setUsed(!show);
            myPlateInfo.setId(0);
            myPlateInfos.add(0, myPlateInfo);
            adapter.setNewData(myPlateInfos);
        } else {
            showNoData("你还没有铭牌哦~");
            activity.showPlate(null);
        }
    }

    /**
     * Any load error shows the empty message and clears the preview, and rows already loaded stay.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (throwable != null) {
            showNoData("你还没有铭牌哦~");
            activity.showPlate(null);
        }
    }


    /**
     * The id 0 entry maps to null, which clears the activity's plate preview.
     */
    private void applyPlate(MyPlateInfo myPlateInfo) {
        if (myPlateInfo.getId() == 0) {
            activity.showPlate(null);
        } else {
            activity.showPlate(myPlateInfo);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_edit_plate) {
            EditPlateActivity.start(getContext());
        }
    }
}
