/*
 * Loads the half-hour ranking of the current room and splits it for a RoomRankHalfHourView. The
 * caller's own entry, the first three ranks and the remaining ranks each go to a separate view
 * method. The request is tied to the presenter's DESTROY event. A reply with a missing part, or an
 * error, makes the view restart its refresh state instead of showing data.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.fragment.RoomRankHalfHourView;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.dratavan.xchat_android_core.room.model.RoomRankModel;
import com.dratavan.xchat_android_library.base.AbstractMvpPresenter;
import com.dratavan.xchat_android_library.base.PresenterEvent;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomRankHalfHourPresenter extends AbstractMvpPresenter<RoomRankHalfHourView> {

    /**
     * load the half-hour rank list
     */
    public void loadHalfHourRank() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Without a current room there is no uid to ask for, so the call returns without telling
        // the view.
        if (roomInfo == null) {
            return;
        }
        RoomRankModel.get().getRoomRankHalfHourList(roomInfo.getUid())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<RoomRankHalfHourDataInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RoomRankHalfHourDataInfo roomRankHalfHourDataInfo) {
                        // The reply, the own entry and the rank list must all be present; if any
                        // one is null nothing is shown.
                        if (roomRankHalfHourDataInfo == null || roomRankHalfHourDataInfo.getMe() == null
                                || roomRankHalfHourDataInfo.getRankVoList() == null) {
                            getMvpView().onRefreshStart();
                        } else {
                            showHalfHourTop(roomRankHalfHourDataInfo.getRankVoList(),roomRankHalfHourDataInfo.getMe());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            getMvpView().onRefreshStart();
                        }
                        // The error message is toasted whether or not a view is attached.
                        ToastUtils.showToast(e.getMessage());
                    }
                });

    }

    private void showHalfHourTop(List<RoomRankHalfHourRankInfo> mHalfHourRankList, RoomRankHalfHourMeInfo meInfo) {
        // Any exception from the view calls is caught and dropped, so the steps after the failing
        // call are skipped.
        try {
            // set me info
            getMvpView().showMyRank(meInfo);
            //set rank list
            List<RoomRankHalfHourRankInfo> mTopList = mHalfHourRankList.size() >= 3 ? mHalfHourRankList.subList(0, 3) : mHalfHourRankList;
            getMvpView().showRankList(mTopList);
            //set next list
            List<RoomRankHalfHourRankInfo> morePages = (mHalfHourRankList.size() >= 3 ? mHalfHourRankList.subList(3, mHalfHourRankList.size()) : null);
            getMvpView().showNextPageList(morePages);
        } catch (Exception e) {

        }
    }

}
