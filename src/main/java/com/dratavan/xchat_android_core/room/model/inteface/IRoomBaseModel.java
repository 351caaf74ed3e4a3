/*
 * Declares what all room models share: querying chat room member lists, and marking members as
 * muted, admin or blacklisted. It also covers moving users on and off mics, reading mic and
 * online-count state, and opening or adjusting a room. Methods return RxJava Singles or
 * Observables, or report through NetCallback.
 */
package com.dratavan.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

/**
 * Chat room member lists, mics and room opening shared by the room models.
 */
public interface IRoomBaseModel {

    Single<List<ChatRoomMember>> queryNormalList(int limit);

    Single<List<ChatRoomMember>> queryOnlineList(int limit);

    Single<List<ChatRoomMember>> queryGuestList(int sortType);

    /**
     * HomePartyUserListModel passes its page size as sortType and its beginUid as onlineNum, so
     * implementations receive those two values in this order.
     */
    Single<List<ChatRoomMember>> queryGuestList(int sortType, long onlineNum);

    Single<List<ChatRoomMember>> queryManagerList(int limit);

    Single<List<ChatRoomMember>> queryBlackList(int limit);

    /**
     * The three mark calls share one shape: a room id, a user id and a mark flag, answered with a
     * ChatRoomMember through NetCallback.
     */
    void markMuteList(long roomId, String userId, boolean mark, NetCallback<ChatRoomMember> callBack);

    void markManagerList(long roomId, String userId, boolean mark, NetCallback<ChatRoomMember> callBack);

    void markBlackList(long roomId, String userId, boolean mark, NetCallback<ChatRoomMember> callBack);

    /**
     * Single-based counterpart of markBlackList that takes only an account, leaving the room to
     * the implementation.
     */
    Single<ChatRoomMember> markMemberBlack(String account, boolean mark);

    Single<ChatRoomMessage> inviteMicroPhone(long accountId, int micPostion);

    /**
     * upMicroPhone and jumpMicroPhone take the same arguments; downMicroPhone needs only the
     * position.
     */
    void upMicroPhone(int micPosition, String account, String roomId, boolean isMark, NetCallback<String> callBack);

    void downMicroPhone(int micPostion, NetCallback<String> callBack);

    void jumpMicroPhone(int micPosition, String account, String roomId, boolean isMark, NetCallback<String> callBack);

    Observable<List<Entry<String, String>>> queryRoomMicInfo(String roomId);

    Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(long roomId);

    Single<RoomResult> openRoom(long uid, int type, String title, String desc, String roomPwd, String rewardId);

    Single<RoomInfo> closeScreen(long uid, boolean isCloseScreen);

    /**
     * startCountdown takes its length in seconds; neither countdown call takes a room argument.
     */
    Single<String> startCountdown(int second);

    Single<String> stopCountdown();
}
