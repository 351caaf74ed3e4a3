package com.dratavan.cutesound.avroom.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;

import io.reactivex.Single;

/**
 * The room background page (RoomThemeActivity) of one room.
 */
public class RoomThemeViewModel extends BaseViewModel {

    private final long roomUid;

    public RoomThemeViewModel(long roomUid) {
        this.roomUid = roomUid;
    }

    /**
     * Stops using the background with this id: the room goes back to no background (id "0").
     */
    public Single<ServiceResult<String>> cancelBackground(String backgroundId) {
        return BackgroundModel.get().userBg(String.valueOf(roomUid), "0");
    }
}
