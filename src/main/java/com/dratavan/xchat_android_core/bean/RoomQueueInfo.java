package com.dratavan.xchat_android_core.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

/**
 * One mic seat of the room: the seat's state (RoomMicInfo), the member sitting on it (null when
 * empty), the seat's gift value and the member's gender.
 */
public class RoomQueueInfo {

    public RoomMicInfo mRoomMicInfo;
    public ChatRoomMember mChatRoomMember;
    public GiftValueData giftValueData;
    public int gender;

    public RoomQueueInfo(RoomMicInfo roomMicInfo, ChatRoomMember chatRoomMember) {
        mRoomMicInfo = roomMicInfo;
        mChatRoomMember = chatRoomMember;
    }
}
