/*
 * Wraps a chat room member for the room's online list, adding an avatar and flags for being on the
 * mic, being an admin and owning the room.
 */
package com.dratavan.xchat_android_core.room.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import lombok.Data;

/**
 * A member of the room's online list, with the flags the list shows.
 */
@Data
public class OnlineChatMember {
    public ChatRoomMember chatRoomMember;
    public String avatar;
    public boolean isOnMic;
    public boolean isAdmin;
    public boolean isRoomOwer;

    public OnlineChatMember() {
    }

    public OnlineChatMember(ChatRoomMember chatRoomMember, boolean isOnMic, boolean isAdmin, boolean isRoomOwer) {
        this.chatRoomMember = chatRoomMember;
        // The avatar is read from the member once, at construction; a null member leaves it null,
        // and later avatar changes on the member do not update this field.
        this.avatar = chatRoomMember == null ? null : chatRoomMember.getAvatar();
        this.isOnMic = isOnMic;
        this.isAdmin = isAdmin;
        this.isRoomOwer = isRoomOwer;
    }
}
