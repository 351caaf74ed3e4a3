/*
 * Loads one page of the guardian medal ranking for the host of the current room and reports it to
 * a RoomGuardView. The host is read from the mic queue, and without a host no request is sent.
 * Every outcome carries queueIndex, which the presenter passes through untouched.
 */
package com.dratavan.cutesound.avroom.presenter;

import com.dratavan.cutesound.avroom.view.RoomGuardView;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_library.base.PresenterEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class RoomGuardPresenter extends BaseMvpPresenter<RoomGuardView> {

    /**
     * Page size sent with every rank request.
     */
    private final int pageSize = 10;

    public void loadGuardRanks(int pageNo, final int queueIndex) {
        // The queue entry at mic position -1 supplies the account whose ranking is fetched.
        RoomQueueInfo hostQue = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        // With no entry, or no member in it, there is nothing to rank, so the view is told the
        // page is empty and no request goes out.
        if (hostQue == null || hostQue.mChatRoomMember == null) {
            getMvpView().onLoadEmpty(queueIndex);
            return;
        }
        // The host account and the current uid are sent as strings, and the request is disposed
        // when the presenter reaches DESTROY.
        RadioRoomModel.get().getGuardianMedalRankList(String.valueOf(hostQue.mChatRoomMember.getAccount()),
                String.valueOf(AuthModel.get().getCurrentUid()), pageNo, pageSize)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<GuardianMedalRank>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GuardianMedalRank t) {
                        // An empty rank list is reported as empty rather than as a loaded page.
                        if (t.getRanks().size() == 0) {
                            getMvpView().onLoadEmpty(queueIndex);

                        } else {
                            getMvpView().onRankLoaded(t, queueIndex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onLoadError(e.getMessage(), queueIndex);
                    }
                });

    }
}
