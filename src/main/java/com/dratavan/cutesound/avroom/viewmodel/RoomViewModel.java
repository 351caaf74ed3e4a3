package com.dratavan.cutesound.avroom.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import io.reactivex.Single;

/**
 * The room detail page (RoomManagerActivity): the room's info as the backend holds it now.
 */
public class RoomViewModel extends BaseViewModel {

    public Single<RoomInfo> getRoomInfo(long roomUid) {
        return AvRoomModel.get().requestRoomInfo(String.valueOf(roomUid));
    }
}
