/*
 * Declares entering, leaving and reading rooms, plus member lookups and kicks, and inherits the
 * chat room list and mic calls of IRoomBaseModel. Results come back as RxJava Observables or
 * Singles, or through NetCallback callbacks, depending on the method.
 */
package com.dratavan.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

/**
 * Entering, leaving and reading rooms.
 */
public interface IAvRoomModel extends IRoomBaseModel {

    /**
     * Takes the room id and the entry context and yields the chat room entry result as an
     * Observable.
     */
    Observable<EnterChatRoomResultData> enterRoom(long roomId, int loginMode, int fromType, int source, GuestCardInfo guestCardInfo, boolean isGroupRoom);

    void quitRoom(String roomId);

    /**
     * The two exit forms differ only in their callback payload: a String here, a RoomInfo in
     * exitRoom2.
     */
    void exitRoom(NetCallback<String> netCallBack);

    void exitRoom2(NetCallback<RoomInfo> netCallBack);

    void quitRoomForOurService(NetCallback<String> netCallBack);

    /**
     * quitUserRoom keeps the ServiceResult wrapper; quitUserRoomV2 yields only the String payload.
     */
    Observable<ServiceResult<String>> quitUserRoom();

    Observable<String> quitUserRoomV2();

    /**
     * Both this method and requestRoomInfo read a room by roomUid; this one answers through a
     * callback, requestRoomInfo as a Single.
     */
    void requestRoomInfoFromService(String roomUid, NetCallback<RoomInfo> netCallback);

    Single<RoomInfo> requestRoomInfo(String roomUid);

    void getActionDialog(int position, NetCallback<List<ActionDialogInfo>> callback);

    Single<RoomInInfo> userRoomIn(int fromType);

    void getNormalChatMember(String roomId, long uid);

    Single<List<UserInfo>> roomSearch(String name);

    /**
     * Returns the RoomResult wrapper, so callers read the room out of the ServiceResult
     * themselves.
     */
    Single<RoomResult> getUserRoom(long uid);

    Single<String> roomNoticeAfterOperation(long uid, long roomUid, long operatorUid, int operatorId);

    Single<String> userRoomKick(long roomUid, long operatorUid, long micePosition, int operatorId, long num);

    Single<UserInfo> getRoomUserInfo(long uid, long targetUid);
}
