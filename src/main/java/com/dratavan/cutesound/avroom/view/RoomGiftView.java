package com.dratavan.cutesound.avroom.view;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

/**
 * A screen that changes the room's settings through RoomSettingPresenter (the room setting page,
 * and the party room for leave mode and audio quality).
 */
public interface RoomGiftView extends IMvpBaseView {

    /** Before a setting request is sent; nothing by default. */
    default void onRoomSettingStart() {
    }

    void onRequestTagAllSuccess(List<RoomSettingTabInfo> tabInfos);

    void onRequestTagAllFail(String msg);

    void onUpdateRoomInfoSuccess(RoomInfo roomInfo);

    void onUpdateRoomInfoFail(String msg);

    void onRequestRoomInfoSuccess(RoomInfo roomInfo);

    void onLeaveModeOpenSuccess();

    void onLeaveModeOpenFail(String msg);

    void onLeaveModeCloseSuccess();

    void onLeaveModeCloseFail(String msg);
}
