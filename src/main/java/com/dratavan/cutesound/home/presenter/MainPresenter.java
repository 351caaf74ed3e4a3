/*
 * Asks the room model to exit the current room and, once that request succeeds, passes the
 * returned RoomInfo to the attached RoomInfoView. Each presenter holds its own AvRoomModel for
 * these calls.
 */
package com.dratavan.cutesound.home.presenter;

import com.dratavan.cutesound.home.room.RoomInfoView;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.base.BaseMvpPresenter;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;

public class MainPresenter extends BaseMvpPresenter<RoomInfoView> {

    private final AvRoomModel roomModel = new AvRoomModel();

    public void exitRoom() {
        roomModel.exitRoom2(new NetCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo data) {
                handleRoomInfo(data);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    private void handleRoomInfo(RoomInfo data) {
        // A result can arrive when no view is attached, so a null view simply drops it.
        if (getMvpView() != null) {
            getMvpView().showRoomInfo(data);
        }
    }

}
