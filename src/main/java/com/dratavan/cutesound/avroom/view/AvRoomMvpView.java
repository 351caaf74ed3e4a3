package com.dratavan.cutesound.avroom.view;

import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

import java.util.List;

/**
 * The room screen as AvRoomPresenter sees it: room info, entering, leaving and the room's
 * pop-up actions.
 */
public interface AvRoomMvpView extends IMvpBaseView {

    /** The room info was loaded; the screen decides whether a password is asked first. */
    void onRoomInfo(RoomInfo roomInfo);

    /** Loading the room info failed with this message. */
    void onRoomError(String msg);

    /** The chat room was entered and the mic queue is known. */
    void onEnterSuccess();

    void onEnterFailed(int code, String errorMsg);

    /** There is no such room (or it can't be entered as a room): the closed-room view shows. */
    void onEnterRejected();

    /** The user is on the room's blacklist. */
    void onEnterBlocked();

    /** The room that was left (or closed). */
    void onRoomClosed(RoomInfo roomInfo);

    /** The polled online count of the room. */
    void onRoomValueUpdate(int value);

    void showActionDialogs(List<ActionDialogInfo> actionDialogInfos);

    void onMessage(String msg);
}
