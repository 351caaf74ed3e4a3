/*
 * Pairs a nimlib ChatRoomMember with a role code. setRoomMemberType stores any int unchecked, so
 * only callers keep it within the MEMBER_TYPE values. A new instance holds a null member and code
 * 0, which is the normal-audience value.
 */
package com.vallatec.live.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;

public class ChatRoomMemberEx implements Serializable  {
    public static final int MEMBER_TYPE_NORMAL = 0;  //普通观众
    public static final int MEMBER_TYPE_SUPER_ADMIN = 1;  //超级管理员
    public static final int MEMBER_TYPE_ADMIN = 2;  //管理员
    public static final int MEMBER_TYPE_CREATOR = 3; //房主

    //云信聊天室成员信息
    private ChatRoomMember chatRoomMember;
    //成员类型，取值见 MEMBER_TYPE_*
    private int roomMemberType;

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }

    public int getRoomMemberType() {
        return roomMemberType;
    }

    public void setRoomMemberType(int roomMemberType) {
        this.roomMemberType = roomMemberType;
    }
}
